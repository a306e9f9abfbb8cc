// Stand-in for OCaml's compiler module Translmod: a unit's lambda code, as ocamlc prints it, ocamlc's
// own outputs going to a scratch folder.
package ocaml.compilers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Translmod implements OCamlJavaModule {

    // The pair of the unit's size (unused here) and its raw lambda code.
    public static Value transl_store_implementation_1483(final Value modulename, final Value typed) {
        return Value.createBlock(0, Value.ZERO, lambda("-drawlambda", typed));
    }

    // The lambda code that ocamlc prints with the given dump option.
    public static Value lambda(final String dump, final Value source) {
        final File scratch;
        try {
            scratch = Files.createTempDirectory("ocaml").toFile();
        } catch (final IOException e) {
            throw Fail.sysError(e);
        }
        try {
            final String unit = ((Value) Env.GLOBALS.get()).get(94).get0().asString();
            return Ccomp.stage(source, Ccomp.ocamlc("-c -w -a " + dump + " -o " + Ccomp.quote(new File(scratch, unit).getPath()), source)[1]);
        } finally {
            for (final File output : scratch.listFiles()) {
                output.delete();
            }
            scratch.delete();
        }
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
