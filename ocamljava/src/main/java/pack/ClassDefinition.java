// Stand-in for the class-file library's ClassDefinition module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class ClassDefinition {

    public static Value entry() {
        return Value.ZERO;
    }
}
