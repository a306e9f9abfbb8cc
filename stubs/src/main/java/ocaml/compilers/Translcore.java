// Stand-in for OCaml's compiler Translcore module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Translcore {

    public static Value entry() {
        return Value.ZERO;
    }
}
