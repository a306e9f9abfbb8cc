// Stand-in for OCaml's compiler Oprint module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Oprint {

    public static Value entry() {
        return Value.ZERO;
    }
}
