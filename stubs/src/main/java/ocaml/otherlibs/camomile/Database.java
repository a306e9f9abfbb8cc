// Stand-in for the camomile library's Database module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class Database {

    public static Value entry() {
        return Value.ZERO;
    }
}
