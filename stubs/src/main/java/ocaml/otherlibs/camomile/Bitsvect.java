// Stand-in for the camomile library's Bitsvect module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class Bitsvect {

    public static Value entry() {
        return Value.ZERO;
    }
}
