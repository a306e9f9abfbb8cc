// Stand-in for OCaml's compiler Typetexp module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Typetexp {

    public static Value entry() {
        return Value.ZERO;
    }
}
