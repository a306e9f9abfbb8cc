// Stand-in for the class-file library's Attribute module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Attribute {

    public static Value entry() {
        return Value.ZERO;
    }
}
