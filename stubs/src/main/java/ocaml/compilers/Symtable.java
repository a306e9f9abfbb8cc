// Stand-in for OCaml's compiler Symtable module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Symtable {

    public static Value entry() {
        return Value.ZERO;
    }
}
