// Stand-in for the compiler's Jutils module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Jutils {

    public static Value entry() {
        return Value.ZERO;
    }
}
