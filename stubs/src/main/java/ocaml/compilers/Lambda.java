// Stand-in for OCaml's compiler Lambda module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Lambda {

    public static Value entry() {
        return Value.ZERO;
    }
}
