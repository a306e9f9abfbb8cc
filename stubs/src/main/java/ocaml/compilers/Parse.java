// Stand-in for OCaml's compiler module Parse: slot 0 of its global parses an implementation, slot 1
// an interface, each through ocamlc, keeping its parse tree; syntax errors are ocamlc's.
package ocaml.compilers;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.NativeApply;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Parse implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Parse");

    public static final MethodHandle implementation_1010 = NativeApply.handle(MethodHandles.lookup(), "implementation_1010", 1);

    public static final MethodHandle interface_1011 = NativeApply.handle(MethodHandles.lookup(), "interface_1011", 1);

    public static Value implementation_1010(final Value file) {
        return parse(file, "-impl");
    }

    public static Value interface_1011(final Value file) {
        return parse(file, "-intf");
    }

    /**
     * Unlike OCaml's Parse, which reads from a lexbuf, this stub pairs the argument with "-impl"
     * or "-intf" and runs ocamlc with "-stop-after parsing -dparsetree" on that pair.
     */
    private static Value parse(final Value file, final String kind) {
        final Value source = Value.createBlock(0, file, Value.createString(kind));
        return Ccomp.stage(source, Ccomp.ocamlc("-stop-after parsing -dparsetree", source)[1]);
    }

    public static Value entry() {
        final Value global = AbstractNativeRunner.createGlobal("Parse", 2);
        global.set0(Value.createClosure(implementation_1010));
        global.set1(Value.createClosure(interface_1011));
        return Value.ZERO;
    }
}
