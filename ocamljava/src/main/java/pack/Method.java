// Stand-in for the class-file library's Method module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Method {

    public static Value entry() {
        return Value.ZERO;
    }
}
