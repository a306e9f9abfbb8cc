// Stand-in for OCaml's standard library Obj module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Obj {

    public static Value entry() {
        return Value.ZERO;
    }
}
