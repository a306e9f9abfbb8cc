// Stand-in for the camomile library's URe module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class URe {

    public static Value entry() {
        return Value.ZERO;
    }
}
