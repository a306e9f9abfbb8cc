// Stand-in for OCaml's Char module: uppercase, in slot 3 of its global.
package ocaml.stdlib;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.NativeApply;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Char implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Char");

    public static final MethodHandle uppercase_1019 = NativeApply.handle(MethodHandles.lookup(), "uppercase_1019", 1);

    public static Value uppercase_1019(final Value c) {
        final long code = c.asLong();
        // Only a to z are raised here, unlike OCaml's Char.uppercase, which also raises the
        // Latin-1 lowercase letters.
        return code >= 'a' && code <= 'z' ? Value.createLong(code - 32) : c;
    }

    public static Value entry() {
        final Value global = AbstractNativeRunner.createGlobal("Char", 4);
        global.set3(Value.createClosure(uppercase_1019));
        return Value.ZERO;
    }
}
