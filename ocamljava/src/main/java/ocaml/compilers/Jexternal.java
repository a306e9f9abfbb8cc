// Stand-in for the compiler's Jexternal module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Jexternal {

    public static Value entry() {
        return Value.ZERO;
    }
}
