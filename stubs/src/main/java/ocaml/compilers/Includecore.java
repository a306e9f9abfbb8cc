// Stand-in for OCaml's compiler Includecore module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Includecore {

    public static Value entry() {
        return Value.ZERO;
    }
}
