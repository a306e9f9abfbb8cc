// Stand-in for OCaml's standard library CamlinternalLazy module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class CamlinternalLazy {

    public static Value entry() {
        return Value.ZERO;
    }
}
