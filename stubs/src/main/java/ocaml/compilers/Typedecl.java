// Stand-in for OCaml's compiler Typedecl module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Typedecl {

    public static Value entry() {
        return Value.ZERO;
    }
}
