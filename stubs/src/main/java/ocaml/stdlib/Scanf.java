// Stand-in for OCaml's standard library Scanf module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Scanf {

    public static Value entry() {
        return Value.ZERO;
    }
}
