// Stand-in for OCaml's standard library Genlex module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Genlex {

    public static Value entry() {
        return Value.ZERO;
    }
}
