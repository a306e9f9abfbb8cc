// Stand-in for the compiler's Javalink module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Javalink {

    public static Value entry() {
        return Value.ZERO;
    }
}
