// Stand-in for OCaml's standard library CamlinternalMod module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class CamlinternalMod {

    public static Value entry() {
        return Value.ZERO;
    }
}
