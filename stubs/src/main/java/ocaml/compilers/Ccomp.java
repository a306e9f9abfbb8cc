// Stand-in for OCaml's compiler module Ccomp: runs command lines through the shell, forwarding what
// they print to the runner's out and err. The stand-ins of the compiler's stages run Debian's
// ocamlc through it; a stage's result is a block of its source file, the source's kind (-impl or
// -intf) and what the stage kept of ocamlc's output, which print_output prints.
package ocaml.compilers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ocaml.stdlib.Format;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.NativeApply;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.parameters.NativeParameters;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Ccomp implements OCamlJavaModule {

    public static final MethodHandle print_output_1020 = NativeApply.handle(MethodHandles.lookup(), "print_output_1020", 2);

    // Runs the command line and returns its exit status.
    public static Value command_1010(final Value cmdline) {
        final NativeParameters parameters = AbstractNativeRunner.parameters();
        return Value.createLong(run(cmdline.asString(), parameters.out, parameters.err));
    }

    // Runs ocamlc with the user's flags, the given options and a stage's source; returns what it
    // printed on stdout and stderr, or raises Location's Error with its messages when it fails.
    public static String[] ocamlc(final String options, final Value source) {
        final Value clflags = (Value) Clflags.GLOBALS.get();
        final StringBuilder command = new StringBuilder();
        for (Value dirs = clflags.get5().get0(); dirs != Value.ZERO; dirs = dirs.get1()) {
            command.insert(0, " -I " + quote(dirs.get0().asString()));
        }
        command.insert(0, "ocamlc").append(clflags.get(16).get0().asLong() != 0L ? " -nopervasives" : "");
        command.append(clflags.get(20).get0().asLong() != 0L ? " -thread" : "");
        if (clflags.get(39).get0() != Value.ZERO) {
            command.append(" -for-pack ").append(quote(clflags.get(39).get0().get0().asString()));
        }
        command.append(" -w -24 ").append(options).append(' ').append(source.get1().asString()).append(' ')
            .append(quote(source.get0().asString()));
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final ByteArrayOutputStream err = new ByteArrayOutputStream();
        final int status = run(command.toString(), out, err);
        final String[] printed = { out.toString(StandardCharsets.UTF_8), err.toString(StandardCharsets.UTF_8) };
        if (status != 0) {
            throw Location.error(printed[1]);
        }
        return printed;
    }

    // A stage's result: the source of the given one, with the text it keeps.
    public static Value stage(final Value source, final String text) {
        return Value.createBlock(0, source.get0(), source.get1(), Value.createString(text.replaceAll("\n+$", "")));
    }

    public static Value print_output_1020(final Value ppf, final Value stage) {
        Format.print(ppf, stage.get2().asString());
        return Value.UNIT;
    }

    public static String quote(final String s) {
        return "'" + s.replace("'", "'\\''") + "'";
    }

    // Runs the command line through the shell, copying what it prints on stdout and stderr to out
    // and err; returns its exit status.
    private static int run(final String cmdline, final OutputStream out, final OutputStream err) {
        try {
            final File stdout = File.createTempFile("ocaml", ".out");
            final File stderr = File.createTempFile("ocaml", ".err");
            try {
                final int status = new ProcessBuilder("/bin/sh", "-c", cmdline)
                    .redirectOutput(stdout).redirectError(stderr).start().waitFor();
                Files.copy(stdout.toPath(), out);
                Files.copy(stderr.toPath(), err);
                return status;
            } finally {
                stdout.delete();
                stderr.delete();
            }
        } catch (final IOException | InterruptedException e) {
            throw Fail.sysError(e);
        }
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
