// Stand-in for the str library's Str module, which nothing calls into.
package ocaml.otherlibs.str;

import org.ocamljava.runtime.values.Value;

public final class Str {

    public static Value entry() {
        return Value.ZERO;
    }
}
