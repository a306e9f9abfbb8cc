// Stand-in for OCaml's compiler Emitcode module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Emitcode {

    public static Value entry() {
        return Value.ZERO;
    }
}
