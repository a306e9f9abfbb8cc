// Stand-in for the class-file library's Utils module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Utils {

    public static Value entry() {
        return Value.ZERO;
    }
}
