// Stand-in for the compiler's Javalibrarian module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Javalibrarian {

    public static Value entry() {
        return Value.ZERO;
    }
}
