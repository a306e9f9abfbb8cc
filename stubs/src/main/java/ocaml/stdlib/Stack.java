// Stand-in for OCaml's standard library Stack module, which nothing calls into.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Stack {

    public static Value entry() {
        return Value.ZERO;
    }
}
