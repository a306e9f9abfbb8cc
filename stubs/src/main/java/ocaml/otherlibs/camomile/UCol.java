// Stand-in for the camomile library's UCol module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UCol {

    public static Value entry() {
        return Value.ZERO;
    }
}
