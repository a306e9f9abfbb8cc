// Stand-in for OCaml's compiler Ctype module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Ctype {

    public static Value entry() {
        return Value.ZERO;
    }
}
