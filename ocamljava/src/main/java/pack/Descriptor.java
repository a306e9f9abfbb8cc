// Stand-in for the class-file library's Descriptor module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Descriptor {

    public static Value entry() {
        return Value.ZERO;
    }
}
