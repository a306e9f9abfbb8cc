// Stand-in for the class-file library's Peephole module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Peephole {

    public static Value entry() {
        return Value.ZERO;
    }
}
