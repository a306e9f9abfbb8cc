// Stand-in for the compiler's Jconv module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Jconv {

    public static Value entry() {
        return Value.ZERO;
    }
}
