// Stand-in for OCaml's compiler Predef module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Predef {

    public static Value entry() {
        return Value.ZERO;
    }
}
