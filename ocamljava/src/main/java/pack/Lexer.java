// Stand-in for the class-file library's Lexer module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Lexer {

    public static Value entry() {
        return Value.ZERO;
    }
}
