// Stand-in for the class-file library's ClassTraversal module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class ClassTraversal {

    public static Value entry() {
        return Value.ZERO;
    }
}
