// Stand-in for OCaml's standard library Gc module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Gc {

    public static Value entry() {
        return Value.ZERO;
    }
}
