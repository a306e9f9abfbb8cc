// Prints a class's definition, read from a class path and printed with ASM.
package pack;

import java.io.PrintWriter;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.util.TraceClassVisitor;
import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class ClassPrinter implements OCamlJavaModule {

    // Prints the class of the given dotted name; raises Failure naming it when it isn't there.
    public static Value print_1304(final Value classPath, final Value name) {
        final byte[] bytes = ClassPath.find(classPath, name.asString().replace('.', '/') + ".class");
        if (bytes == null) {
            Fail.raise(Value.createBlock(0, AbstractNativeRunner.getGlobal("caml_exn_Failure"),
                Value.createString("class not found: " + name.asString())));
        }
        final PrintWriter out = new PrintWriter(AbstractNativeRunner.parameters().out);
        new ClassReader(bytes).accept(new TraceClassVisitor(out), 0);
        out.flush();
        return Value.UNIT;
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
