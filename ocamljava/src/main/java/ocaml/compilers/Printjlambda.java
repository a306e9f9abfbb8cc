// Stand-in for the compiler's Printjlambda module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Printjlambda {

    public static Value entry() {
        return Value.ZERO;
    }
}
