// Stand-in for the camomile library's CamomileLibraryDyn module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class CamomileLibraryDyn {

    public static Value entry() {
        return Value.ZERO;
    }
}
