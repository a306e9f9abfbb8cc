// Stand-in for the class-file library's Graph module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Graph {

    public static Value entry() {
        return Value.ZERO;
    }
}
