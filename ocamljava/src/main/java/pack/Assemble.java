// Stand-in for the class-file library's Assemble module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Assemble {

    public static Value entry() {
        return Value.ZERO;
    }
}
