// Stand-in for OCaml's standard library StringLabels module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class StringLabels {

    public static Value entry() {
        return Value.ZERO;
    }
}
