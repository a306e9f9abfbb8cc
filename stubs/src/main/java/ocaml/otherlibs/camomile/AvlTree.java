// Stand-in for the camomile library's AvlTree module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class AvlTree {

    public static Value entry() {
        return Value.ZERO;
    }
}
