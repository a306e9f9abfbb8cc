// Stand-in for the camomile library's USet module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class USet {

    public static Value entry() {
        return Value.ZERO;
    }
}
