// Stand-in for the zip library's Zlib module, which nothing calls into.
package ocaml.otherlibs.zip;

import org.ocamljava.runtime.values.Value;

public final class Zlib {

    public static Value entry() {
        return Value.ZERO;
    }
}
