// The compiler driver: sets the flags of the options it is given, then compiles each file through
// Javacompile's global, reporting an error through Javaerrors.
package ocaml.compilers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ocaml.stdlib.Format;
import ocaml.stdlib.Pervasives;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.NativeApply;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Javamain implements OCamlJavaModule {

    // The options without an argument, each with the Clflags slot it sets.
    private static final Map<String, Integer> FLAGS = Map.of(
        "-i", 7, "-nopervasives", 16, "-thread", 20, "-dparsetree", 41, "-drawlambda", 42, "-dlambda", 43);

    /**
     * The whole command line is parsed first, setting Clflags slots and collecting sources in
     * order. Compiling starts only after every argument has been accepted.
     */
    public static Value main_1020(final String[] args) {
        final Value clflags = (Value) Clflags.GLOBALS.get();
        final List<String> files = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (FLAGS.containsKey(args[i])) {
                // Each flag stores 1 in the reference held at its Clflags slot. For example, "-i"
                // sets the one at slot 7.
                clflags.get(FLAGS.get(args[i])).set0(Value.createLong(1));
            } else if (args[i].equals("-I")) {
                final Value dirs = clflags.get5();
                // Each -I directory is prepended, so a later -I comes first in the list. i++ skips
                // the directory argument.
                dirs.set0(Value.createBlock(0, Value.createString(argument(args, i++)), dirs.get0()));
            } else if (args[i].equals("-pp") || args[i].equals("-for-pack")) {
                // "-pp" sets slot 17 and "-for-pack" sets slot 39 to Some of the argument, a tag 0
                // block with one field.
                clflags.get(args[i].equals("-pp") ? 17 : 39).set0(Value.createBlock(0, Value.createString(argument(args, i++))));
            } else if (args[i].equals("-c")) {
                // Compiling without linking is all this driver does.
            } else if (args[i].startsWith("-")) {
                return usage("unknown option '" + args[i] + "'");
            } else if (args[i].endsWith(".ml") || args[i].endsWith(".mli") || args[i].endsWith(".java")) {
                files.add(args[i]);
            } else {
                return usage("don't know what to do with " + args[i]);
            }
        }
        final Value javacompile = (Value) Javacompile.GLOBALS.get();
        // Errors are reported on the formatter held in slot 49 of Format's global.
        final Value ppf = ((Value) Format.GLOBALS.get()).get(49);
        try {
            for (final String file : files) {
                final Value source = Value.createString(file);
                // The prefix is the source with its extension chopped, so "a/b.ml" gives "a/b".
                final Value prefix = Misc.chop_extension_if_any_1165(source);
                // .java sources go to Javacompile slot 2 with just the file. .ml sources go to
                // slot 1 and .mli sources to slot 0, each with the formatter, the source and the
                // prefix.
                if (file.endsWith(".java")) {
                    NativeApply.apply(javacompile.get2(), source);
                } else {
                    NativeApply.apply(file.endsWith(".ml") ? javacompile.get1() : javacompile.get0(), ppf, source, prefix);
                }
            }
        } catch (final Throwable caught) {
            Javaerrors.report_error_1008(ppf, Fail.asValue(caught));
            return Pervasives.exit_1305(Value.TWO);
        }
        return Value.UNIT;
    }

    private static String argument(final String[] args, final int option) {
        // When the option is the last argument, the usage message is reported.
        if (option + 1 == args.length) {
            usage("option '" + args[option] + "' needs an argument");
        }
        return args[option + 1];
    }

    private static Value usage(final String message) {
        // The message goes to the runner's err stream with an "ocamljava: " prefix and a closing
        // full stop, followed by exit status 2.
        AbstractNativeRunner.parameters().err.println("ocamljava: " + message + ".");
        return Pervasives.exit_1305(Value.TWO);
    }

    public static Value entry() {
        return main_1020(AbstractNativeRunner.parameters().arguments);
    }
}
