// Stand-in for the camomile library's CharEncoding module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class CharEncoding {

    public static Value entry() {
        return Value.ZERO;
    }
}
