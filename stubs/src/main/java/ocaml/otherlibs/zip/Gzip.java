// Stand-in for the zip library's Gzip module, which nothing calls into.
package ocaml.otherlibs.zip;

import org.ocamljava.runtime.values.Value;

public final class Gzip {

    public static Value entry() {
        return Value.ZERO;
    }
}
