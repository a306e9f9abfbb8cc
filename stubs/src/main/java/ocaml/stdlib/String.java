// Stand-in for OCaml's String module: apply1, which maps the first character of a string.
package ocaml.stdlib;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class String implements OCamlJavaModule {

    public static Value apply1_1088(final Value f, final Value s) {
        final byte[] bytes = s.getBytes().clone();
        if (bytes.length == 0) {
            return s;
        }
        bytes[0] = (byte) f.apply(Value.createLong(bytes[0] & 0xFF)).asLong();
        // Bytes that are not valid UTF-8 become U+FFFD here, while OCaml keeps the string's bytes
        // as they are.
        return Value.createString(new java.lang.String(bytes, java.nio.charset.StandardCharsets.UTF_8));
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
