// Stand-in for OCaml's compiler Tbl module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Tbl {

    public static Value entry() {
        return Value.ZERO;
    }
}
