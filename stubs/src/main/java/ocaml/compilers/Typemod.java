// Stand-in for OCaml's compiler module Typemod: types a unit through ocamlc, forwarding its
// warnings; slots 4 and 6 of its global are the extra arguments that transl_signature and
// simplify_signature receive.
package ocaml.compilers;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.parameters.NativeParameters;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Typemod implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Typemod");

    // Types an interface: field 1 of the result is its signature.
    public static Value transl_signature_1485(final Value env, final Value ast, final Value extra) {
        final String[] printed = Ccomp.ocamlc("-i", ast);
        AbstractNativeRunner.parameters().err.print(printed[1]);
        return Value.createBlock(0, ast, Ccomp.stage(ast, printed[0]));
    }

    public static Value simplify_signature_2058(final Value signature, final Value extra) {
        return signature;
    }

    // Types an implementation and writes its .cmi when it has no interface; with -i, prints its
    // signature instead.
    public static Value type_implementation_2125(final Value sourcefile, final Value outputprefix, final Value modulename,
            final Value env, final Value ast) {
        final boolean printTypes = ((Value) Clflags.GLOBALS.get()).get7().get0().asLong() != 0L;
        final String[] printed = Ccomp.ocamlc((printTypes ? "-i " : "") + "-c -stop-after typing -o "
            + Ccomp.quote(outputprefix.asString()), ast);
        final NativeParameters parameters = AbstractNativeRunner.parameters();
        parameters.out.print(printed[0]);
        parameters.err.print(printed[1]);
        return ast;
    }

    // The .cmi is written by Env; there is no typed tree to save beside it.
    public static Value save_signature_2142(final Value modulename, final Value tsg, final Value outputprefix,
            final Value sourcefile, final Value env, final Value cmi) {
        return Value.UNIT;
    }

    public static Value entry() {
        AbstractNativeRunner.createGlobal("Typemod", 7);
        return Value.ZERO;
    }
}
