// Stand-in for OCaml's compiler Opcodes module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Opcodes {

    public static Value entry() {
        return Value.ZERO;
    }
}
