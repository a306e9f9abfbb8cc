// Stand-in for the class-file library's PackageDefinition module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class PackageDefinition {

    public static Value entry() {
        return Value.ZERO;
    }
}
