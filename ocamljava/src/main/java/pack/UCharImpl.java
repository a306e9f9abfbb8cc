// Stand-in for the class-file library's UCharImpl module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class UCharImpl {

    public static Value entry() {
        return Value.ZERO;
    }
}
