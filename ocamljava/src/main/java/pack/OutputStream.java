// Stand-in for the class-file library's OutputStream module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class OutputStream {

    public static Value entry() {
        return Value.ZERO;
    }
}
