// Stand-in for the class-file library's FlowPrinter module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class FlowPrinter {

    public static Value entry() {
        return Value.ZERO;
    }
}
