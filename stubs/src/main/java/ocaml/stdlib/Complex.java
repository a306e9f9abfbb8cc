// Stand-in for OCaml's standard library Complex module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Complex {

    public static Value entry() {
        return Value.ZERO;
    }
}
