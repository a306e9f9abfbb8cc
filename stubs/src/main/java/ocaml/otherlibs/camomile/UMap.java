// Stand-in for the camomile library's UMap module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UMap {

    public static Value entry() {
        return Value.ZERO;
    }
}
