// Stand-in for OCaml's compiler Longident module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Longident {

    public static Value entry() {
        return Value.ZERO;
    }
}
