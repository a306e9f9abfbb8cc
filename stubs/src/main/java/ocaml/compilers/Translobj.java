// Stand-in for OCaml's compiler Translobj module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Translobj {

    public static Value entry() {
        return Value.ZERO;
    }
}
