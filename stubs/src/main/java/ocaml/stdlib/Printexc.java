// Stand-in for OCaml's standard library Printexc module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Printexc {

    public static Value entry() {
        return Value.ZERO;
    }
}
