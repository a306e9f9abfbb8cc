// Stand-in for the camomile library's Hangul module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class Hangul {

    public static Value entry() {
        return Value.ZERO;
    }
}
