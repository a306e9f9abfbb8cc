// Stand-in for OCaml's standard library Stream module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Stream {

    public static Value entry() {
        return Value.ZERO;
    }
}
