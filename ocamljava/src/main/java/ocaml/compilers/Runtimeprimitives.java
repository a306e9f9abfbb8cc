// Stand-in for the compiler's Runtimeprimitives module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Runtimeprimitives {

    public static Value entry() {
        return Value.ZERO;
    }
}
