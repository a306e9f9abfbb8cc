// Stand-in for OCaml's compiler Parser module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Parser {

    public static Value entry() {
        return Value.ZERO;
    }
}
