// Stand-in for OCaml's standard library Set module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Set {

    public static Value entry() {
        return Value.ZERO;
    }
}
