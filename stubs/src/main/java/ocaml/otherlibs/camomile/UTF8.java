// Stand-in for the camomile library's UTF8 module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UTF8 {

    public static Value entry() {
        return Value.ZERO;
    }
}
