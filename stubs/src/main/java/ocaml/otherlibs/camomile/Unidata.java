// Stand-in for the camomile library's Unidata module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class Unidata {

    public static Value entry() {
        return Value.ZERO;
    }
}
