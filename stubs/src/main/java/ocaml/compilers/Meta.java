// Stand-in for OCaml's compiler Meta module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Meta {

    public static Value entry() {
        return Value.ZERO;
    }
}
