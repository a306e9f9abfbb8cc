// Stand-in for OCaml's standard library Digest module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Digest {

    public static Value entry() {
        return Value.ZERO;
    }
}
