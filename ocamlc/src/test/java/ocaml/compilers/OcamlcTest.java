/*
 * Tests the compiler driver by running it in-process through mainScripting, with an empty input
 * stream and its output and errors captured in byte buffers. One test compiles a one-line
 * implementation in a temporary folder and checks that a .cmo and a .cmi appear beside the source.
 * The other compiles a type error and checks that the driver throws OCamlJavaException with status
 * 2 and writes the type error to the error stream.
 */
package ocaml.compilers;

import static org.junit.jupiter.api.Assertions.assertEquals;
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

class OcamlcTest {

    /**
     * The buffers live as long as one test instance, so every ocamlc call in a test appends to the
     * same ones.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    @TempDir
    Path dir;

    private void ocamlc(final String... args) throws OCamlJavaException {
        ocamljavaMain.mainScripting(args, null, InputStream.nullInputStream(), new PrintStream(out), new PrintStream(err));
    }

    @Test
    void compilesAnImplementation() throws Exception {
        final Path source = Files.writeString(dir.resolve("hello.ml"), "let () = print_endline \"Hello\"\n");
        ocamlc("-c", source.toString());
        assertTrue(Files.exists(dir.resolve("hello.cmo")));
        assertTrue(Files.exists(dir.resolve("hello.cmi")));
    }

    @Test
    void typeErrorEndsWithStatusTwoOnTheGivenStream() throws Exception {
        final Path source = Files.writeString(dir.resolve("bad.ml"), "let x = 1 + \"a\"\n");
        // assertThrows returns the thrown exception, so its status can be checked directly.
        assertEquals(2, assertThrows(OCamlJavaException.class, () -> ocamlc("-c", source.toString())).getStatus());
        assertTrue(err.toString().contains("Error: This expression has type string"), err.toString());
    }
}
