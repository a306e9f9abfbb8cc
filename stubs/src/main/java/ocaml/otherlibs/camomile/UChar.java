// Stand-in for the camomile library's UChar module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UChar {

    public static Value entry() {
        return Value.ZERO;
    }
}
