// Stand-in for the compiler's Debuginfo module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Debuginfo {

    public static Value entry() {
        return Value.ZERO;
    }
}
