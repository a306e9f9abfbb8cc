// Stand-in for OCaml's compiler Includemod module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Includemod {

    public static Value entry() {
        return Value.ZERO;
    }
}
