// Stand-in for OCaml's standard library Random module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Random {

    public static Value entry() {
        return Value.ZERO;
    }
}
