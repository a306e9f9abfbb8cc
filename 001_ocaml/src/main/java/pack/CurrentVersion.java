// Stand-in for the class-file library's CurrentVersion module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class CurrentVersion {

    public static Value entry() {
        return Value.ZERO;
    }
}
