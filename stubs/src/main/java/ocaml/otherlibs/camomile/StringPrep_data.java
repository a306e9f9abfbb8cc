// Stand-in for the camomile library's StringPrep_data module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class StringPrep_data {

    public static Value entry() {
        return Value.ZERO;
    }
}
