// Stand-in for OCaml's compiler Datarepr module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Datarepr {

    public static Value entry() {
        return Value.ZERO;
    }
}
