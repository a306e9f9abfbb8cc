// The Java back end's configuration: slot 6 of its global is the suffix of the unit info file,
// slot 10 the suffix of the object file.
package ocaml.compilers;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Jconfig implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Jconfig");

    public static Value entry() {
        final Value global = AbstractNativeRunner.createGlobal("Jconfig", 11);
        global.set6(Value.createString(".cmj"));
        global.set(10, Value.createString(".jo"));
        return Value.ZERO;
    }
}
