// Stand-in for the bigarray library's Bigarray module, which nothing calls into.
package ocaml.otherlibs.bigarray;

import org.ocamljava.runtime.values.Value;

public final class Bigarray {

    public static Value entry() {
        return Value.ZERO;
    }
}
