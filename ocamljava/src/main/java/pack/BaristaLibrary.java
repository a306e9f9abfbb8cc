// Stand-in for the class-file library's BaristaLibrary module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class BaristaLibrary {

    public static Value entry() {
        return Value.ZERO;
    }
}
