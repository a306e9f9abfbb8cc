// Stand-in for OCaml's compiler Compile module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Compile {

    public static Value entry() {
        return Value.ZERO;
    }
}
