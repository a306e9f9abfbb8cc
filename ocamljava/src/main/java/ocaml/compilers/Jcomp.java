// Compiles a .java file with the JDK's compiler: class files beside the source, diagnostics on the
// runner's err.
package ocaml.compilers;

import javax.tools.ToolProvider;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.parameters.NativeParameters;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Jcomp implements OCamlJavaModule {

    // Unit on success, else the compiler's status.
    public static Value compile_file_1008(final Value file) {
        final NativeParameters parameters = AbstractNativeRunner.parameters();
        return Value.createLong(ToolProvider.getSystemJavaCompiler().run(null, parameters.out, parameters.err, file.asString()));
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
