// Stand-in for the class-file library's Signature module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Signature {

    public static Value entry() {
        return Value.ZERO;
    }
}
