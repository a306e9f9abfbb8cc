// Stand-in for OCaml's compiler module Config: slot 1 the standard library folder (OCAMLLIB when
// set, else Debian's), 15 the load path, 23 and 24 the interface and implementation AST magic
// numbers of Debian's ocamlc 4.13.
package ocaml.compilers;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Config implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Config");

    public static Value entry() {
        final String lib = System.getenv("OCAMLLIB");
        final Value global = AbstractNativeRunner.createGlobal("Config", 25);
        global.set1(Value.createString(lib != null ? lib : "/usr/lib/ocaml"));
        global.set(15, Value.createBlock(0, Value.ZERO));
        global.set(23, Value.createString("Caml1999N030"));
        global.set(24, Value.createString("Caml1999M030"));
        return Value.ZERO;
    }
}
