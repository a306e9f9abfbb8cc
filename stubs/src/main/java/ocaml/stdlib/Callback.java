// Stand-in for OCaml's standard library Callback module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Callback {

    public static Value entry() {
        return Value.ZERO;
    }
}
