// Stand-in for the camomile library's CamomileLibrary module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class CamomileLibrary {

    public static Value entry() {
        return Value.ZERO;
    }
}
