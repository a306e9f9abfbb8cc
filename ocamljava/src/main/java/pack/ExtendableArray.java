// Stand-in for the class-file library's ExtendableArray module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class ExtendableArray {

    public static Value entry() {
        return Value.ZERO;
    }
}
