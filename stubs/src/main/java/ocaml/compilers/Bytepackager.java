// Stand-in for OCaml's compiler Bytepackager module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Bytepackager {

    public static Value entry() {
        return Value.ZERO;
    }
}
