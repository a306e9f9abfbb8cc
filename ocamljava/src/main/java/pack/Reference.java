// Stand-in for the class-file library's Reference module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Reference {

    public static Value entry() {
        return Value.ZERO;
    }
}
