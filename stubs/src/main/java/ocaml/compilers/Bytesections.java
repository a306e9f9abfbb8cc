// Stand-in for OCaml's compiler Bytesections module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Bytesections {

    public static Value entry() {
        return Value.ZERO;
    }
}
