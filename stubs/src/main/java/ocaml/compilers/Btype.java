// Stand-in for OCaml's compiler Btype module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Btype {

    public static Value entry() {
        return Value.ZERO;
    }
}
