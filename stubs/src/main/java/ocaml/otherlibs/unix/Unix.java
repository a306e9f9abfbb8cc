// Stand-in for the unix library's Unix module, which nothing calls into.
package ocaml.otherlibs.unix;

import org.ocamljava.runtime.values.Value;

public final class Unix {

    public static Value entry() {
        return Value.ZERO;
    }
}
