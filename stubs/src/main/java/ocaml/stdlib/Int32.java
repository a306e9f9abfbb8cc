// Stand-in for OCaml's standard library Int32 module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Int32 {

    public static Value entry() {
        return Value.ZERO;
    }
}
