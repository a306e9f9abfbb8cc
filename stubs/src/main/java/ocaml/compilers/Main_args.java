// Stand-in for OCaml's compiler Main_args module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Main_args {

    public static Value entry() {
        return Value.ZERO;
    }
}
