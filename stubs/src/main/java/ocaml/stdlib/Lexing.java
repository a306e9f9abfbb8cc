// Stand-in for OCaml's standard library Lexing module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Lexing {

    public static Value entry() {
        return Value.ZERO;
    }
}
