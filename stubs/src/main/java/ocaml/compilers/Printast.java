// Stand-in for OCaml's compiler module Printast: its interface and implementation printers
// (slots 0 and 1) print the parse tree that ocamlc dumped.
package ocaml.compilers;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Printast implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Printast");

    public static Value entry() {
        final Value global = AbstractNativeRunner.createGlobal("Printast", 2);
        global.set(0, Value.createClosure(Ccomp.print_output_1020));
        global.set(1, Value.createClosure(Ccomp.print_output_1020));
        return Value.ZERO;
    }
}
