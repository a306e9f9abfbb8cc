// Stand-in for OCaml's compiler module Simplif: slot 0 of its global simplifies lambda code, as
// ocamlc's -dlambda prints it.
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
public final class Simplif implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Simplif");

    public static final MethodHandle simplify_lambda_1240 = NativeApply.handle(MethodHandles.lookup(), "simplify_lambda_1240", 1);

    /**
     * OCaml's simplify_lambda rewrites the term it is given; this stub hands the argument to
     * Translmod.lambda as the source for ocamlc instead.
     */
    public static Value simplify_lambda_1240(final Value lambda) {
        return Translmod.lambda("-dlambda", lambda);
    }

    public static Value entry() {
        AbstractNativeRunner.createGlobal("Simplif", 1).set0(Value.createClosure(simplify_lambda_1240));
        return Value.ZERO;
    }
}
