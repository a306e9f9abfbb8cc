// Stand-in for the compiler's Jlambda module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Jlambda {

    public static Value entry() {
        return Value.ZERO;
    }
}
