// Stand-in for the compiler's Javapackager module, which nothing calls into.
package ocaml.compilers;

import org.ocamljava.runtime.values.Value;

public final class Javapackager {

    public static Value entry() {
        return Value.ZERO;
    }
}
