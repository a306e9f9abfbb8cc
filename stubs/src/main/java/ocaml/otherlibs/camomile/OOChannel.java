// Stand-in for the camomile library's OOChannel module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class OOChannel {

    public static Value entry() {
        return Value.ZERO;
    }
}
