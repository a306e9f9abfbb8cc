// Stand-in for the class-file library's Assembler module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Assembler {

    public static Value entry() {
        return Value.ZERO;
    }
}
