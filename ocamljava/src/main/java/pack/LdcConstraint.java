// Stand-in for the class-file library's LdcConstraint module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class LdcConstraint {

    public static Value entry() {
        return Value.ZERO;
    }
}
