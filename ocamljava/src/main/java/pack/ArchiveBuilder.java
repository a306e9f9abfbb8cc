// Stand-in for the class-file library's ArchiveBuilder module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class ArchiveBuilder {

    public static Value entry() {
        return Value.ZERO;
    }
}
