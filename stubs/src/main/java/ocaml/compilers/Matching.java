// Stand-in for OCaml's compiler Matching module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Matching {

    public static Value entry() {
        return Value.ZERO;
    }
}
