// Stand-in for OCaml's standard library Hashtbl module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Hashtbl {

    public static Value entry() {
        return Value.ZERO;
    }
}
