// Stand-in for the camomile library's UNF module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UNF {

    public static Value entry() {
        return Value.ZERO;
    }
}
