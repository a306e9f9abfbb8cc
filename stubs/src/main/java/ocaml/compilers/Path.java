// Stand-in for OCaml's compiler Path module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Path {

    public static Value entry() {
        return Value.ZERO;
    }
}
