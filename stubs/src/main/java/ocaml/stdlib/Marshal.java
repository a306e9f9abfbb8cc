// Stand-in for OCaml's standard library Marshal module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Marshal {

    public static Value entry() {
        return Value.ZERO;
    }
}
