// Stand-in for the camomile library's CamomileDefaultConfig module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class CamomileDefaultConfig {

    public static Value entry() {
        return Value.ZERO;
    }
}
