// Stand-in for OCaml's compiler module Printtyp: its signature printer (slot 23) prints the
// signature that ocamlc inferred.
package ocaml.compilers;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Printtyp implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Printtyp");

    public static Value entry() {
        final Value global = AbstractNativeRunner.createGlobal("Printtyp", 24);
        global.set(23, Value.createClosure(Ccomp.print_output_1020));
        return Value.ZERO;
    }
}
