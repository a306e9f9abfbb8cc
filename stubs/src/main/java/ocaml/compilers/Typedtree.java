// Stand-in for OCaml's compiler Typedtree module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Typedtree {

    public static Value entry() {
        return Value.ZERO;
    }
}
