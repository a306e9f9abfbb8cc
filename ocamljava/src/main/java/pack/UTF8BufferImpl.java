// Stand-in for the class-file library's UTF8BufferImpl module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class UTF8BufferImpl {

    public static Value entry() {
        return Value.ZERO;
    }
}
