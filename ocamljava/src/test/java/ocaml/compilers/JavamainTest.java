/*
 * Drives the ocamljava driver in process through mainScripting, with an empty stdin and both
 * output streams captured in byte buffers, then checks the files it leaves in a fresh temporary
 * folder per test. Each test writes its sources with write and runs the driver on them. For a
 * failing run, status expects an OCamlJavaException and returns its exit status, which is 2 in
 * every case here. One test starts a separate JVM so that OCAMLLIB can be set for that run alone.
 */
package ocaml.compilers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.ocamljava.runtime.kernel.OCamlJavaException;

class JavamainTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    @TempDir
    Path dir;

    /**
     * Fresh PrintStreams wrap the same buffers on every call, so text from several runs in one
     * test piles up in out and err.
     */
    private void ocamljava(final String... args) throws OCamlJavaException {
        ocamljavaMain.mainScripting(args, null, InputStream.nullInputStream(), new PrintStream(out), new PrintStream(err));
    }

    private int status(final String... args) {
        // A run that returns normally fails the test inside assertThrows, so only a thrown run
        // yields a status.
        return assertThrows(OCamlJavaException.class, () -> ocamljava(args)).getStatus();
    }

    private String write(final String name, final String text) throws Exception {
        // Returns the written file's path as a string, so the result can go straight into the
        // driver's arguments.
        return Files.writeString(dir.resolve(name), text).toString();
    }

    @Test
    void compilesAnImplementation() throws Exception {
        ocamljava("-c", write("hello.ml", "let greet name = \"Hello, \" ^ name\n"));
        // An implementation yields its compiled interface, unit info and object file next to the
        // source.
        assertTrue(Files.exists(dir.resolve("hello.cmi")));
        assertEquals("Hello\n\n", Files.readString(dir.resolve("hello.cmj")));
        assertTrue(Files.readString(dir.resolve("hello.jo")).contains("(setglobal Hello!"));
    }

    @Test
    void compilesAnInterface() throws Exception {
        ocamljava("-c", write("hello.mli", "val greet : string -> string\n"));
        assertTrue(Files.exists(dir.resolve("hello.cmi")));
    }

    @Test
    void compilesJavaFilesAndFailsOnTheirErrors() throws Exception {
        ocamljava("-c", write("Hello.java", "public class Hello { }\n"));
        assertTrue(Files.exists(dir.resolve("Hello.class")));
        // The second run fails while err still holds output from the first, so the check below
        // matches anywhere in the accumulated text.
        assertEquals(2, status(write("Bad.java", "public class Bad { int x = \"s\"; }\n")));
        assertTrue(err.toString().contains("incompatible types"), err.toString());
    }

    @Test
    void printsSignaturesOnTheGivenStreamAndWritesNothing() throws Exception {
        // Under -i, each source's signature is printed to out in argument order, and no output
        // file is made for either.
        ocamljava("-i", write("hello.ml", "let greet name = \"Hello, \" ^ name\n"),
            write("other.mli", "val size : int\n"));
        assertEquals("val greet : string -> string\nval size : int\n", out.toString());
        assertFalse(Files.exists(dir.resolve("hello.jo")) || Files.exists(dir.resolve("hello.cmj"))
            || Files.exists(dir.resolve("other.cmi")));
    }

    @Test
    void failedCompilationLeavesNoObjectOrUnitInfo() throws Exception {
        final String source = write("hello.ml", "let x = 1\n");
        // This first, valid compile leaves hello.jo and hello.cmj behind, so the final check shows
        // that the failing run removes them.
        ocamljava("-c", source);
        write("hello.ml", "let x = 1 + \"a\"\n");
        assertEquals(2, status("-c", source));
        assertTrue(err.toString().contains("Error: This expression has type string"), err.toString());
        assertFalse(Files.exists(dir.resolve("hello.jo")) || Files.exists(dir.resolve("hello.cmj")));
    }

    @Test
    void badModuleNameWarnsAndCompiles() throws Exception {
        // A file name that is not a valid module name only warns and is still compiled; a bare
        // ".ml" with an empty base name fails fatally instead.
        ocamljava("-c", write("foo-bar.ml", "let x = 1\n"));
        assertTrue(err.toString().contains("\"Foo-bar\" is not a valid module name"), err.toString());
        assertTrue(Files.exists(dir.resolve("foo-bar.jo")));
        assertEquals(2, status("-c", write(".ml", "let x = 1\n")));
        assertTrue(err.toString().contains("Fatal error: exception Invalid_argument(\"index out of bounds\")"), err.toString());
    }

    @Test
    void missingStdlibInterfaceIsFatal() throws Exception {
        // Runs in a child process because the environment can't be changed in process; OCAMLLIB
        // points at the empty temporary folder, and stderr is merged into the read output.
        final ProcessBuilder process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
            "ocaml.compilers.ocamljavaMain", "-c", write("ok.ml", "let x = 1\n")).redirectErrorStream(true);
        process.environment().put("OCAMLLIB", dir.toString());
        final Process run = process.start();
        assertTrue(new String(run.getInputStream().readAllBytes()).contains("Fatal error: cannot open stdlib.cmi"));
        assertEquals(2, run.waitFor());
    }

    @Test
    void rejectsUnknownOptionsAndFiles() {
        assertEquals(2, status("-x", "hello.ml"));
        assertEquals(2, status("notes.txt"));
        // Both failures write to err, one message per run in call order.
        assertEquals("ocamljava: unknown option '-x'.\nocamljava: don't know what to do with notes.txt.\n", err.toString());
    }
}
