// Stand-in for OCaml's compiler Typeclass module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Typeclass {

    public static Value entry() {
        return Value.ZERO;
    }
}
