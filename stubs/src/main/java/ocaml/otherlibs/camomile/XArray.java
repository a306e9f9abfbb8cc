// Stand-in for the camomile library's XArray module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class XArray {

    public static Value entry() {
        return Value.ZERO;
    }
}
