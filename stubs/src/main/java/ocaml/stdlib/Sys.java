// Stand-in for OCaml's standard library Sys module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Sys {

    public static Value entry() {
        return Value.ZERO;
    }
}
