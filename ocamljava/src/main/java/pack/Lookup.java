// Stand-in for the class-file library's Lookup module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Lookup {

    public static Value entry() {
        return Value.ZERO;
    }
}
