// Stand-in for the camomile library's UCharTbl module, which nothing calls into.
package ocaml.otherlibs.camomile;

import org.ocamljava.runtime.values.Value;

public final class UCharTbl {

    public static Value entry() {
        return Value.ZERO;
    }
}
