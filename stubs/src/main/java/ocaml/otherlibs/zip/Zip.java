// Stand-in for the zip library's Zip module, which nothing calls into.
package ocaml.otherlibs.zip;

import org.ocamljava.runtime.values.Value;

public final class Zip {

    public static Value entry() {
        return Value.ZERO;
    }
}
