// Stand-in for the class-file library's Field module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Field {

    public static Value entry() {
        return Value.ZERO;
    }
}
