// Stand-in for OCaml's standard library Nativeint module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Nativeint {

    public static Value entry() {
        return Value.ZERO;
    }
}
