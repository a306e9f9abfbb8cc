// Stand-in for the camomile library's UnicodeString module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UnicodeString {

    public static Value entry() {
        return Value.ZERO;
    }
}
