// Stand-in for the camomile library's ULine module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class ULine {

    public static Value entry() {
        return Value.ZERO;
    }
}
