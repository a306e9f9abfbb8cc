// Stand-in for the class-file library's Code module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Code {

    public static Value entry() {
        return Value.ZERO;
    }
}
