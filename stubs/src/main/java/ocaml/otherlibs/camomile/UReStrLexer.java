// Stand-in for the camomile library's UReStrLexer module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UReStrLexer {

    public static Value entry() {
        return Value.ZERO;
    }
}
