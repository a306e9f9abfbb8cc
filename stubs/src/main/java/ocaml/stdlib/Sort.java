// Stand-in for OCaml's standard library Sort module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Sort {

    public static Value entry() {
        return Value.ZERO;
    }
}
