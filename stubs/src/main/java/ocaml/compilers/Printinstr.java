// Stand-in for OCaml's compiler Printinstr module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Printinstr {

    public static Value entry() {
        return Value.ZERO;
    }
}
