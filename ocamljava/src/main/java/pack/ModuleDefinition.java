// Stand-in for the class-file library's ModuleDefinition module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class ModuleDefinition {

    public static Value entry() {
        return Value.ZERO;
    }
}
