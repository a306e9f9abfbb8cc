// Stand-in for OCaml's standard library Parsing module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Parsing {

    public static Value entry() {
        return Value.ZERO;
    }
}
