// Stand-in for OCaml's compiler module Pparse: runs the -pp preprocessor, and hands a file to the
// parser.
package ocaml.compilers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Pparse implements OCamlJavaModule {

    // The file to parse: the source, or with -pp the preprocessor's output in a temporary file.
    public static Value preprocess_1009(final Value sourcefile) {
        final Value preprocessor = ((Value) Clflags.GLOBALS.get()).get(17).get0();
        if (preprocessor == Value.ZERO) {
            return sourcefile;
        }
        try {
            final File output = File.createTempFile("ocamlpp", "");
            final String command = preprocessor.get0().asString() + " " + Ccomp.quote(sourcefile.asString()) + " > "
                + Ccomp.quote(output.getPath());
            if (Ccomp.command_1010(Value.createString(command)).asLong() != 0L) {
                output.delete();
                throw Location.error("Error: Error while running external preprocessor\nCommand line: " + command + "\n");
            }
            return Value.createString(output.getPath());
        } catch (final IOException e) {
            throw Fail.sysError(e);
        }
    }

    public static Value file_1019(final Value ppf, final Value inputfile, final Value parse, final Value astMagic) {
        return parse.apply(inputfile);
    }

    // Removes the preprocessor's output when it is an AST, which starts with an AST magic number.
    public static Value remove_preprocessed_if_ast_1016(final Value inputfile) {
        if (((Value) Clflags.GLOBALS.get()).get(17).get0() != Value.ZERO) {
            final Value config = (Value) Config.GLOBALS.get();
            try (InputStream in = Files.newInputStream(new File(inputfile.asString()).toPath())) {
                final byte[] start = in.readNBytes(config.get(24).getBytes().length);
                if (Arrays.equals(start, config.get(23).getBytes()) || Arrays.equals(start, config.get(24).getBytes())) {
                    Misc.remove_file_1078(inputfile);
                }
            } catch (final IOException e) {
                throw Fail.sysError(e);
            }
        }
        return Value.UNIT;
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
