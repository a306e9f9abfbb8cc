// Stand-in for the class-file library's Annotation module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Annotation {

    public static Value entry() {
        return Value.ZERO;
    }
}
