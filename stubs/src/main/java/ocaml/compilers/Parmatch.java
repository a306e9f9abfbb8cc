// Stand-in for OCaml's compiler Parmatch module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Parmatch {

    public static Value entry() {
        return Value.ZERO;
    }
}
