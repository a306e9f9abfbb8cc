// Stand-in for the class-file library's InvertibleArray module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class InvertibleArray {

    public static Value entry() {
        return Value.ZERO;
    }
}
