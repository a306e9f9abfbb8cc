// Stand-in for the class-file library's ControlFlow module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class ControlFlow {

    public static Value entry() {
        return Value.ZERO;
    }
}
