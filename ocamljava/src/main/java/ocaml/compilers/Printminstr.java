// Stand-in for the compiler's Printminstr module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Printminstr {

    public static Value entry() {
        return Value.ZERO;
    }
}
