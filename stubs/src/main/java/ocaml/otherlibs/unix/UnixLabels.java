// Stand-in for the unix library's UnixLabels module, which nothing calls into.
package ocaml.otherlibs.unix;

import org.ocamljava.runtime.values.Value;

public final class UnixLabels {

    public static Value entry() {
        return Value.ZERO;
    }
}
