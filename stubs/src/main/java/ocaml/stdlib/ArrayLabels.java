// Stand-in for OCaml's standard library ArrayLabels module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class ArrayLabels {

    public static Value entry() {
        return Value.ZERO;
    }
}
