// Stand-in for the class-file library's Disassembler module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Disassembler {

    public static Value entry() {
        return Value.ZERO;
    }
}
