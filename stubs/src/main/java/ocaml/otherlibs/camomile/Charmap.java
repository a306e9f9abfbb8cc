// Stand-in for the camomile library's Charmap module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class Charmap {

    public static Value entry() {
        return Value.ZERO;
    }
}
