// Stand-in for OCaml's compiler Translclass module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Translclass {

    public static Value entry() {
        return Value.ZERO;
    }
}
