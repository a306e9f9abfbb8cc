// Stand-in for the class-file library's Predefined module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Predefined {

    public static Value entry() {
        return Value.ZERO;
    }
}
