// Stand-in for the compiler's Bytecodeutils module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Bytecodeutils {

    public static Value entry() {
        return Value.ZERO;
    }
}
