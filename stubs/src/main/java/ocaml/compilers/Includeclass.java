// Stand-in for OCaml's compiler Includeclass module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Includeclass {

    public static Value entry() {
        return Value.ZERO;
    }
}
