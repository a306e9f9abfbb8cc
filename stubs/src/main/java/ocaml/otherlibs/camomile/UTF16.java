// Stand-in for the camomile library's UTF16 module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UTF16 {

    public static Value entry() {
        return Value.ZERO;
    }
}
