// What the commands share: their parameters and the header printed before each element.
package pack;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.NativeApply;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Command implements OCamlJavaModule {

    public static final MethodHandle print_header_1040 = NativeApply.handle(MethodHandles.lookup(), "print_header_1040", 2);

    // The parameters of a command on a class path and elements: field 0 the class path, opened from
    // the given one, field 1 the elements, newest first.
    public static Value make_base_parameters_1025(final Value classPath) {
        return Value.createBlock(0, ClassPath.make_of_string_1240(classPath), Value.ZERO);
    }

    public static Value make_empty_parameters_1033(final Value unit) {
        return Value.UNIT;
    }

    // Prints a line naming each element when there is more than one.
    public static Value make_header_printer_1037(final Value count) {
        return Value.createClosure(MethodHandles.insertArguments(print_header_1040, 0, count));
    }

    public static Value print_header_1040(final Value count, final Value element) {
        if (count.asLong() > 1L) {
            AbstractNativeRunner.parameters().out.println("=== " + element.asString() + " ===");
        }
        return Value.UNIT;
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
