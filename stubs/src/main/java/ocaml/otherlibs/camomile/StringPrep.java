// Stand-in for the camomile library's StringPrep module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class StringPrep {

    public static Value entry() {
        return Value.ZERO;
    }
}
