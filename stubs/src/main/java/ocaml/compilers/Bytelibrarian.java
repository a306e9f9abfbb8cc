// Stand-in for OCaml's compiler Bytelibrarian module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Bytelibrarian {

    public static Value entry() {
        return Value.ZERO;
    }
}
