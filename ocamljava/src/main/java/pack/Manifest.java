// Stand-in for the class-file library's Manifest module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Manifest {

    public static Value entry() {
        return Value.ZERO;
    }
}
