// Stand-in for OCaml's standard library CamlinternalOO module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class CamlinternalOO {

    public static Value entry() {
        return Value.ZERO;
    }
}
