// Stand-in for the compiler's Printbytecode module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Printbytecode {

    public static Value entry() {
        return Value.ZERO;
    }
}
