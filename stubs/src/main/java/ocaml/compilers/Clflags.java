// Stand-in for OCaml's compiler module Clflags: each slot of its global a ref, set by the driver's
// options (5 -I, 7 -i, 16 -nopervasives, 17 -pp, 20 -thread, 39 -for-pack, 41 -dparsetree,
// 42 -drawlambda, 43 -dlambda).
package ocaml.compilers;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Clflags implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Clflags");

    public static Value std_include_dir_1075(final Value unit) {
        return Value.createBlock(0, ((Value) Config.GLOBALS.get()).get1(), Value.ZERO);
    }

    public static Value entry() {
        final Value global = AbstractNativeRunner.createGlobal("Clflags", 44);
        for (int i = 0; i < 44; i++) {
            global.set(i, Value.createBlock(0, Value.ZERO));
        }
        return Value.ZERO;
    }
}
