// Stand-in for OCaml's standard library Buffer module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Buffer {

    public static Value entry() {
        return Value.ZERO;
    }
}
