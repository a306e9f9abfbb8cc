// Stand-in for the class-file library's UTF8LexerStateImpl module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class UTF8LexerStateImpl {

    public static Value entry() {
        return Value.ZERO;
    }
}
