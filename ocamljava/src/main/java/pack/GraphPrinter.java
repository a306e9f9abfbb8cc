// Stand-in for the class-file library's GraphPrinter module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class GraphPrinter {

    public static Value entry() {
        return Value.ZERO;
    }
}
