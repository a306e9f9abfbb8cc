// Stand-in for the compiler's Javamain module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Javamain {

    public static Value entry() {
        return Value.ZERO;
    }
}
