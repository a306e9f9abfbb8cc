// Stand-in for OCaml's compiler module Misc: file names, removing files, and fatal errors (its
// global's slot 0 is the Fatal_error exception).
package ocaml.compilers;

import java.io.File;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Misc implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Misc");

    // Prints the message on err, then raises Fatal_error.
    public static Value fatal_error_1009(final Value message) {
        AbstractNativeRunner.parameters().err.println(">> Fatal error: " + message.asString());
        Fail.raise(Value.createBlock(0, ((Value) GLOBALS.get()).get0()));
        return Value.UNIT;
    }

    public static Value remove_file_1078(final Value filename) {
        new File(filename.asString()).delete();
        return Value.UNIT;
    }

    // A directory starting with '+' is taken relative to alt.
    public static Value expand_directory_1081(final Value alt, final Value dir) {
        final String s = dir.asString();
        return s.startsWith("+") ? Value.createString(new File(alt.asString(), s.substring(1)).getPath()) : dir;
    }

    public static Value chop_extension_if_any_1165(final Value filename) {
        final String s = filename.asString();
        final int dot = s.lastIndexOf('.');
        return dot > s.lastIndexOf('/') ? Value.createString(s.substring(0, dot)) : filename;
    }

    public static Value entry() {
        AbstractNativeRunner.createGlobal("Misc", 1).set0(Fail.newException("Misc.Fatal_error"));
        return Value.ZERO;
    }
}
