// Stand-in for the compiler's Javaerrors module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Javaerrors {

    public static Value entry() {
        return Value.ZERO;
    }
}
