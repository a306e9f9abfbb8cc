// Stand-in for the class-file library's ArchiveTraversal module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class ArchiveTraversal {

    public static Value entry() {
        return Value.ZERO;
    }
}
