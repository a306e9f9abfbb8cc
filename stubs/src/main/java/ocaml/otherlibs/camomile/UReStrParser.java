// Stand-in for the camomile library's UReStrParser module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UReStrParser {

    public static Value entry() {
        return Value.ZERO;
    }
}
