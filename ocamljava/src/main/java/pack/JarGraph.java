// Stand-in for the class-file library's JarGraph module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class JarGraph {

    public static Value entry() {
        return Value.ZERO;
    }
}
