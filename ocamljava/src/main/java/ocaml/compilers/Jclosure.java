// Stand-in for the compiler's Jclosure module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Jclosure {

    public static Value entry() {
        return Value.ZERO;
    }
}
