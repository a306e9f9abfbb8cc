// Stand-in for OCaml's compiler module Printlambda: its lambda printer (slot 1) prints the lambda
// code that ocamlc dumped.
package ocaml.compilers;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Printlambda implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Printlambda");

    public static Value entry() {
        final Value global = AbstractNativeRunner.createGlobal("Printlambda", 2);
        global.set(1, Value.createClosure(Ccomp.print_output_1020));
        return Value.ZERO;
    }
}
