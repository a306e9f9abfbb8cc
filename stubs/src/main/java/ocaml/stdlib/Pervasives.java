// Stand-in for OCaml's Pervasives module: string concatenation, print_endline, exit and Exit.
package ocaml.stdlib;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.Fatal;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Pervasives implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Pervasives");

    // s1 ^ s2
    public static Value concat_1102(final Value s1, final Value s2) {
        return Value.createString(s1.asString() + s2.asString());
    }

    public static Value print_endline_1255(final Value s) {
        AbstractNativeRunner.parameters().out.println(s.asString());
        return Value.UNIT;
    }

    // Ends the program with the given status; the runner flushes its streams.
    public static Value exit_1305(final Value status) {
        throw new Fatal.Exception((int) status.asLong());
    }

    public static Value entry() {
        final Value global = AbstractNativeRunner.createGlobal("Pervasives", 3);
        global.set2(Fail.newException("Exit"));
        return Value.ZERO;
    }
}
