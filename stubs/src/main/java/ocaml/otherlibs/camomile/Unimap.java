// Stand-in for the camomile library's Unimap module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class Unimap {

    public static Value entry() {
        return Value.ZERO;
    }
}
