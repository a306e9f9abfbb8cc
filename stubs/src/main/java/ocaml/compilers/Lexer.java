// Stand-in for OCaml's compiler Lexer module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Lexer {

    public static Value entry() {
        return Value.ZERO;
    }
}
