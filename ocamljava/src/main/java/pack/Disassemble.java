// Stand-in for the class-file library's Disassemble module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Disassemble {

    public static Value entry() {
        return Value.ZERO;
    }
}
