// Stand-in for OCaml's standard library Arg module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Arg {

    public static Value entry() {
        return Value.ZERO;
    }
}
