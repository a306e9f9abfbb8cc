// Stand-in for OCaml's compiler Terminfo module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Terminfo {

    public static Value entry() {
        return Value.ZERO;
    }
}
