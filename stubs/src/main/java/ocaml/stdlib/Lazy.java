// Stand-in for OCaml's standard library Lazy module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Lazy {

    public static Value entry() {
        return Value.ZERO;
    }
}
