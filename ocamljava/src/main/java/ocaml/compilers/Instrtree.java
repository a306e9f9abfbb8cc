// Stand-in for the compiler's Instrtree module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Instrtree {

    public static Value entry() {
        return Value.ZERO;
    }
}
