// Stand-in for the camomile library's Bytesvect module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class Bytesvect {

    public static Value entry() {
        return Value.ZERO;
    }
}
