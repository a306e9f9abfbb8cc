// Stand-in for OCaml's standard library Int64 module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Int64 {

    public static Value entry() {
        return Value.ZERO;
    }
}
