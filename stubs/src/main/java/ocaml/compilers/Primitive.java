// Stand-in for OCaml's compiler Primitive module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Primitive {

    public static Value entry() {
        return Value.ZERO;
    }
}
