// Stand-in for the class-file library's StackState module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class StackState {

    public static Value entry() {
        return Value.ZERO;
    }
}
