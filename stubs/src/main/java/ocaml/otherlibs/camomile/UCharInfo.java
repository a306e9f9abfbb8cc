// Stand-in for the camomile library's UCharInfo module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UCharInfo {

    public static Value entry() {
        return Value.ZERO;
    }
}
