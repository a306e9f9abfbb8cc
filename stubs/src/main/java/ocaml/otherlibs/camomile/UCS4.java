// Stand-in for the camomile library's UCS4 module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UCS4 {

    public static Value entry() {
        return Value.ZERO;
    }
}
