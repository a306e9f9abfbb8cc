// Stand-in for OCaml's compiler Syntaxerr module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Syntaxerr {

    public static Value entry() {
        return Value.ZERO;
    }
}
