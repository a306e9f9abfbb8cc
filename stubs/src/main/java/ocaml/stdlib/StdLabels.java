// Stand-in for OCaml's standard library StdLabels module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class StdLabels {

    public static Value entry() {
        return Value.ZERO;
    }
}
