// Stand-in for the compiler's Macroinstr module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Macroinstr {

    public static Value entry() {
        return Value.ZERO;
    }
}
