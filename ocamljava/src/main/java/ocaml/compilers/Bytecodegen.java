// Stand-in for the compiler's Bytecodegen module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Bytecodegen {

    public static Value entry() {
        return Value.ZERO;
    }
}
