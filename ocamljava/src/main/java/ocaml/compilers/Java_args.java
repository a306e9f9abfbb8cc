// Stand-in for the compiler's Java_args module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Java_args {

    public static Value entry() {
        return Value.ZERO;
    }
}
