// Stand-in for the camomile library's CaseMap module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class CaseMap {

    public static Value entry() {
        return Value.ZERO;
    }
}
