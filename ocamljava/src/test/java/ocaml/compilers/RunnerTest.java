/*
 * Runs the driver with no arguments and one buffer as both out and err; the run must return
 * Value.ZERO rather than throw, and print nothing on either stream.
 */
package ocaml.compilers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.ocamljava.runtime.values.Value;

class RunnerTest {

    @Test
    void startsEveryModuleAndReturns() throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final Value result = ocamljavaMain.mainScripting(new String[0], null, InputStream.nullInputStream(),
            new PrintStream(out), new PrintStream(out));
        assertEquals(Value.ZERO, result);
        assertEquals("", out.toString());
    }
}
