// A class path: folders and jar files separated by ':', opened as a wrapped list of folders and
// opened jars.
package pack;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class ClassPath implements OCamlJavaModule {

    /**
     * Each ':'-separated part that is an existing regular file is opened as a jar; any other part,
     * even one that is missing, is kept as a folder. Path order is preserved. An open failure is
     * raised as a system error.
     */
    public static Value make_of_string_1240(final Value path) {
        final List<Object> entries = new ArrayList<>();
        try {
            for (final String part : path.asString().split(":")) {
                final File entry = new File(part);
                entries.add(entry.isFile() ? new JarFile(entry) : entry);
            }
        } catch (final IOException e) {
            throw Fail.sysError(e);
        }
        return Value.createCustom(entries);
    }

    // The bytes of the file at the given path in the first entry that holds it, or null.
    public static byte[] find(final Value classPath, final String file) {
        try {
            // Entries are searched in path order and the first hit is returned. Inside a jar, the
            // file name must use '/' separators.
            for (final Object entry : (List<?>) classPath.asCustom()) {
                if (entry instanceof JarFile) {
                    final ZipEntry found = ((JarFile) entry).getEntry(file);
                    if (found != null) {
                        return ((JarFile) entry).getInputStream(found).readAllBytes();
                    }
                } else if (new File((File) entry, file).isFile()) {
                    return Files.readAllBytes(new File((File) entry, file).toPath());
                }
            }
        } catch (final IOException e) {
            throw Fail.sysError(e);
        }
        return null;
    }

    /**
     * Only jar entries are closed, since folders hold nothing open. The first IOException stops
     * the loop and is raised as a system error.
     */
    public static Value close_1262(final Value classPath) {
        try {
            for (final Object entry : (List<?>) classPath.asCustom()) {
                if (entry instanceof JarFile) {
                    ((JarFile) entry).close();
                }
            }
        } catch (final IOException e) {
            throw Fail.sysError(e);
        }
        return Value.UNIT;
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
