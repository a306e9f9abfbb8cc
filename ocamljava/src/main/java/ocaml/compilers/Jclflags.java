// Stand-in for the compiler's Jclflags module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Jclflags {

    public static Value entry() {
        return Value.ZERO;
    }
}
