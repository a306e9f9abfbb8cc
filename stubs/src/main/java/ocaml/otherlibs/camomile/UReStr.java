// Stand-in for the camomile library's UReStr module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UReStr {

    public static Value entry() {
        return Value.ZERO;
    }
}
