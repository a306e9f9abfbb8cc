// Stand-in for the camomile library's SubText module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class SubText {

    public static Value entry() {
        return Value.ZERO;
    }
}
