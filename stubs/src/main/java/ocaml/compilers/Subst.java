// Stand-in for OCaml's compiler Subst module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Subst {

    public static Value entry() {
        return Value.ZERO;
    }
}
