// Stand-in for OCaml's compiler Typeopt module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Typeopt {

    public static Value entry() {
        return Value.ZERO;
    }
}
