// Stand-in for OCaml's standard library Weak module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Weak {

    public static Value entry() {
        return Value.ZERO;
    }
}
