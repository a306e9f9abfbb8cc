// Stand-in for the class-file library's Name module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Name {

    public static Value entry() {
        return Value.ZERO;
    }
}
