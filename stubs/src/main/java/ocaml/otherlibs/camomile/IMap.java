// Stand-in for the camomile library's IMap module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class IMap {

    public static Value entry() {
        return Value.ZERO;
    }
}
