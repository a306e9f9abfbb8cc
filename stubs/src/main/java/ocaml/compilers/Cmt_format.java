// Stand-in for OCaml's compiler Cmt_format module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Cmt_format {

    public static Value entry() {
        return Value.ZERO;
    }
}
