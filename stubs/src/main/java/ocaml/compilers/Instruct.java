// Stand-in for OCaml's compiler Instruct module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Instruct {

    public static Value entry() {
        return Value.ZERO;
    }
}
