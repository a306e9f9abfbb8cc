// Stand-in for OCaml's Filename module: basename, in slot 9 of its global.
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
public final class Filename implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Filename");

    public static final MethodHandle basename_1112 = NativeApply.handle(MethodHandles.lookup(), "basename_1112", 1);

    public static Value basename_1112(final Value name) {
        final java.lang.String s = name.asString();
        // A trailing slash gives an empty name here, unlike OCaml's Filename.basename, where
        // "a/b/" gives "b".
        return Value.createString(s.substring(s.lastIndexOf('/') + 1));
    }

    public static Value entry() {
        final Value global = AbstractNativeRunner.createGlobal("Filename", 10);
        global.set(9, Value.createClosure(basename_1112));
        return Value.ZERO;
    }
}
