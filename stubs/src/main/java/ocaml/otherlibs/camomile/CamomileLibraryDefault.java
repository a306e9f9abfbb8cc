// Stand-in for the camomile library's CamomileLibraryDefault module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class CamomileLibraryDefault {

    public static Value entry() {
        return Value.ZERO;
    }
}
