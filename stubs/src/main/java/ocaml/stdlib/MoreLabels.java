// Stand-in for OCaml's standard library MoreLabels module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class MoreLabels {

    public static Value entry() {
        return Value.ZERO;
    }
}
