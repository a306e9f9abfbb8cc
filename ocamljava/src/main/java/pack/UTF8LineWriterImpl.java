// Stand-in for the class-file library's UTF8LineWriterImpl module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class UTF8LineWriterImpl {

    public static Value entry() {
        return Value.ZERO;
    }
}
