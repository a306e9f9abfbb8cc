// Stand-in for the class-file library's AccessFlag module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class AccessFlag {

    public static Value entry() {
        return Value.ZERO;
    }
}
