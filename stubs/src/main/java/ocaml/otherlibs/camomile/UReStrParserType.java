// Stand-in for the camomile library's UReStrParserType module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UReStrParserType {

    public static Value entry() {
        return Value.ZERO;
    }
}
