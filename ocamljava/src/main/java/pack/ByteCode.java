// Stand-in for the class-file library's ByteCode module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class ByteCode {

    public static Value entry() {
        return Value.ZERO;
    }
}
