// Stand-in for OCaml's compiler Printtyped module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Printtyped {

    public static Value entry() {
        return Value.ZERO;
    }
}
