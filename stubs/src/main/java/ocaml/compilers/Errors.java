// Stand-in for OCaml's compiler Errors module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Errors {

    public static Value entry() {
        return Value.ZERO;
    }
}
