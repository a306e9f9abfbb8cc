// Stand-in for OCaml's compiler Bytelink module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Bytelink {

    public static Value entry() {
        return Value.ZERO;
    }
}
