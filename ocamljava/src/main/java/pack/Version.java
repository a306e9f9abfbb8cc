// Stand-in for the class-file library's Version module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class Version {

    public static Value entry() {
        return Value.ZERO;
    }
}
