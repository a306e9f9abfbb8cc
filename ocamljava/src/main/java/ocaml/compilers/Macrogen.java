// Stand-in for the compiler's Macrogen module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Macrogen {

    public static Value entry() {
        return Value.ZERO;
    }
}
