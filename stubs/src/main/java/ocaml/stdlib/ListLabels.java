// Stand-in for OCaml's standard library ListLabels module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class ListLabels {

    public static Value entry() {
        return Value.ZERO;
    }
}
