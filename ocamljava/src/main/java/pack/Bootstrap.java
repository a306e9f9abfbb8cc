// Stand-in for the class-file library's Bootstrap module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Bootstrap {

    public static Value entry() {
        return Value.ZERO;
    }
}
