// Stand-in for OCaml's compiler Types module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Types {

    public static Value entry() {
        return Value.ZERO;
    }
}
