// Stand-in for OCaml's standard library Map module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Map {

    public static Value entry() {
        return Value.ZERO;
    }
}
