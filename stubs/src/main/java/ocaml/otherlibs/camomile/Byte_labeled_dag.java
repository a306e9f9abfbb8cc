// Stand-in for the camomile library's Byte_labeled_dag module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class Byte_labeled_dag {

    public static Value entry() {
        return Value.ZERO;
    }
}
