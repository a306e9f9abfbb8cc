// Stand-in for OCaml's compiler Runtimedef module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Runtimedef {

    public static Value entry() {
        return Value.ZERO;
    }
}
