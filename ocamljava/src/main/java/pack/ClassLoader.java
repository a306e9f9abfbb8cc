// Stand-in for the class-file library's ClassLoader module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class ClassLoader {

    public static Value entry() {
        return Value.ZERO;
    }
}
