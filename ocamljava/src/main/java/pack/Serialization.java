// Stand-in for the class-file library's Serialization module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Serialization {

    public static Value entry() {
        return Value.ZERO;
    }
}
