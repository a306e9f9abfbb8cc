// Stand-in for the camomile library's ISet module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class ISet {

    public static Value entry() {
        return Value.ZERO;
    }
}
