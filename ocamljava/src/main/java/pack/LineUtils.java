// Stand-in for the class-file library's LineUtils module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class LineUtils {

    public static Value entry() {
        return Value.ZERO;
    }
}
