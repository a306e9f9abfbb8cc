// Stand-in for the compiler's Ziputils module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Ziputils {

    public static Value entry() {
        return Value.ZERO;
    }
}
