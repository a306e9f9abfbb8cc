// Stand-in for the camomile library's Tbl31 module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class Tbl31 {

    public static Value entry() {
        return Value.ZERO;
    }
}
