// Stand-in for OCaml's standard library Oo module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Oo {

    public static Value entry() {
        return Value.ZERO;
    }
}
