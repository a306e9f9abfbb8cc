// Stand-in for the class-file library's XML module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class XML {

    public static Value entry() {
        return Value.ZERO;
    }
}
