// Stand-in for the camomile library's UText module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UText {

    public static Value entry() {
        return Value.ZERO;
    }
}
