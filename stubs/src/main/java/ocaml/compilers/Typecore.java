// Stand-in for OCaml's compiler Typecore module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Typecore {

    public static Value entry() {
        return Value.ZERO;
    }
}
