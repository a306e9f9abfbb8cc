// Stand-in for the class-file library's Flow module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Flow {

    public static Value entry() {
        return Value.ZERO;
    }
}
