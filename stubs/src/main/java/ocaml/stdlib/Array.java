// Stand-in for OCaml's standard library Array module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Array {

    public static Value entry() {
        return Value.ZERO;
    }
}
