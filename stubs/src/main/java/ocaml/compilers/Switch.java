// Stand-in for OCaml's compiler Switch module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Switch {

    public static Value entry() {
        return Value.ZERO;
    }
}
