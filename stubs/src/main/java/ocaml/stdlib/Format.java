// Stand-in for OCaml's Format module: fprintf for formats of one %a, where @. is a newline, and the
// formatters on the runner's out (slot 48, std_formatter) and err (slot 49, err_formatter).
package ocaml.stdlib;

import java.io.PrintStream;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.NativeApply;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.parameters.NativeParameters;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Format implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Format");

    public static final MethodHandle format_1660 = NativeApply.handle(MethodHandles.lookup(), "format_1660", 2);

    public static final MethodHandle print_1661 = NativeApply.handle(MethodHandles.lookup(), "print_1661", 4);

    // fprintf ppf: the closure that takes a format with one %a, then the printer and its argument.
    public static Value fprintf_1663(final Value ppf) {
        return Value.createClosure(format_1660.bindTo(ppf));
    }

    public static Value format_1660(final Value ppf, final Value fmt) {
        return Value.createClosure(MethodHandles.insertArguments(print_1661, 0, ppf, fmt));
    }

    public static Value print_1661(final Value ppf, final Value fmt, final Value printer, final Value arg) {
        final java.lang.String[] parts = fmt.asString().replace("@.", "\n").split("%a", -1);
        print(ppf, parts[0]);
        printer.apply(ppf, arg);
        print(ppf, parts[1]);
        return Value.UNIT;
    }

    public static void print(final Value ppf, final java.lang.String text) {
        ((PrintStream) ppf.asCustom()).print(text);
        ((PrintStream) ppf.asCustom()).flush();
    }

    public static Value entry() {
        final NativeParameters parameters = AbstractNativeRunner.parameters();
        final Value global = AbstractNativeRunner.createGlobal("Format", 50);
        global.set(48, Value.createCustom(parameters.out));
        global.set(49, Value.createCustom(parameters.err));
        return Value.ZERO;
    }
}
