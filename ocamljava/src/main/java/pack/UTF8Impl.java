// UTF-8 strings of the class-file library: an OCaml string holds its UTF-8 bytes already.
package pack;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class UTF8Impl implements OCamlJavaModule {

    public static Value of_string_1696(final Value s) {
        return s;
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
