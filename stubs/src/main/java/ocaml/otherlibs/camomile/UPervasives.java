// Stand-in for the camomile library's UPervasives module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UPervasives {

    public static Value entry() {
        return Value.ZERO;
    }
}
