// Stand-in for OCaml's compiler Dll module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Dll {

    public static Value entry() {
        return Value.ZERO;
    }
}
