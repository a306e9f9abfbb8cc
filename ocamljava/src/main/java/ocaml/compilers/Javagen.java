// Stand-in for the Java back end, which can't be had here: writes the lambda code it receives into
// the object file.
package ocaml.compilers;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Javagen implements OCamlJavaModule {

    // The lambda is the pair of the unit's size and its code.
    public static Value compile_implementation_1104(final Value outputprefix, final Value ppf, final Value lambda) {
        final String objectFile = outputprefix.asString() + ((Value) Jconfig.GLOBALS.get()).get(10).asString();
        try {
            Files.write(Paths.get(objectFile), (lambda.get1().get2().asString() + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (final IOException e) {
            throw Fail.sysError(e);
        }
        return Value.UNIT;
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
