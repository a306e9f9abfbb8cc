// Stand-in for the camomile library's XString module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class XString {

    public static Value entry() {
        return Value.ZERO;
    }
}
