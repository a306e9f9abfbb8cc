// Stand-in for OCaml's compiler Bytegen module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Bytegen {

    public static Value entry() {
        return Value.ZERO;
    }
}
