// Stand-in for the class-file library's InputStream module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class InputStream {

    public static Value entry() {
        return Value.ZERO;
    }
}
