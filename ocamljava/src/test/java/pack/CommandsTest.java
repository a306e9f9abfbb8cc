/*
 * Runs the class-file library's predefined commands directly through their records in the
 * BaristaLibrary__Predefined global, a list that Predefined.entry fills with the print and version
 * commands. Before each test the driver runs with no arguments so the runtime and its globals
 * exist, with out as its output stream. The run helper picks a command by name, builds its default
 * parameters, and may point them at compiled classes before running the command and returning what
 * it printed.
 */
package pack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import ocaml.compilers.ocamljavaMain;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.values.Value;

class CommandsTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeEach
    void startRunner() throws Exception {
        ocamljavaMain.mainScripting(new String[0], null, InputStream.nullInputStream(), new PrintStream(out), System.err);
    }

    // Runs the predefined command of that name through its record, on this module's classes.
    private String run(final String name, final String... classes) {
        // The global's slot 0 is a list of cons blocks: get0 is a command record, get1 the rest,
        // and field 0 of a record is the command's name.
        Value commands = AbstractNativeRunner.getGlobal("BaristaLibrary__Predefined").get0();
        while (!commands.get0().get0().asString().equals(name)) {
            commands = commands.get1();
        }
        // Field 4 applied to unit builds a fresh parameters block; field 5 runs the command on it.
        final Value parameters = commands.get0().get(4).apply(Value.UNIT);
        if (classes.length > 0) {
            // The class path is set only when classes are named; target/classes holds this
            // module's compiled classes.
            parameters.set0(ClassPath.make_of_string_1240(Value.createString("target/classes")));
        }
        for (final String element : classes) {
            // Each name is consed onto the front of slot 1, so for "pack.Print", "pack.Command"
            // the list holds pack.Command first.
            parameters.set1(Value.createBlock(0, Value.createString(element), parameters.get1()));
        }
        commands.get0().get(5).apply(parameters);
        return out.toString();
    }

    @Test
    void versionPrintsTheProjectVersion() {
        assertEquals("1.0\n", run("version"));
    }

    @Test
    void printPrintsOneClassWithoutHeader() {
        // With a single class, the output has no "===" header line.
        final String printed = run("print", "pack.Print");
        assertTrue(printed.contains("public final class pack/Print implements"), printed);
        assertFalse(printed.contains("==="), printed);
    }

    @Test
    void printPutsAHeaderBeforeEachOfSeveralClassesInOrder() {
        final String printed = run("print", "pack.Print", "pack.Command");
        assertTrue(printed.startsWith("=== pack.Print ===\n"), printed);
        assertTrue(printed.indexOf("=== pack.Command ===\n") > printed.indexOf("class pack/Print"), printed);
    }

    @Test
    void printFailsNamingAMissingClass() {
        // A missing class raises Fail.Exception, whose message names the class.
        assertTrue(assertThrows(Fail.Exception.class, () -> run("print", "pack.Nope")).getMessage()
            .contains("class not found: pack.Nope"));
    }
}
