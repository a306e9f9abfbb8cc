// Stand-in for OCaml's standard library Printf module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Printf {

    public static Value entry() {
        return Value.ZERO;
    }
}
