// Stand-in for OCaml's compiler Mtype module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Mtype {

    public static Value entry() {
        return Value.ZERO;
    }
}
