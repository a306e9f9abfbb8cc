// Stand-in for OCaml's standard library Queue module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Queue {

    public static Value entry() {
        return Value.ZERO;
    }
}
