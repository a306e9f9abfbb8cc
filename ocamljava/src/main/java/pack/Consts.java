// Stand-in for the class-file library's Consts module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Consts {

    public static Value entry() {
        return Value.ZERO;
    }
}
