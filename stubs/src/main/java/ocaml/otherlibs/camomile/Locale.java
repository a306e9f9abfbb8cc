// Stand-in for the camomile library's Locale module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class Locale {

    public static Value entry() {
        return Value.ZERO;
    }
}
