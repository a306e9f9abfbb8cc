// Stand-in for the class-file library's Instruction module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Instruction {

    public static Value entry() {
        return Value.ZERO;
    }
}
