// Stand-in for the camomile library's ConfigInt module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class ConfigInt {

    public static Value entry() {
        return Value.ZERO;
    }
}
