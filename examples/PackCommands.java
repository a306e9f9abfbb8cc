// Runs a predefined command of the class-file library in package pack, by its record: slot 0 its
// name, 1 its summary, 2 its usage, 3 its switches, 4 make_parameters, 5 run.
//
//   java -cp ocamljava/target/ocamljava.jar examples/PackCommands.java COMMAND [-classpath PATH] [NAME...]

import ocaml.compilers.ocamljavaMain;

import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.values.Value;

import pack.ClassPath;

public class PackCommands {

    /**
     * The predefined commands are read from a global only after mainWithReturn has run with no
     * arguments.
     */
    public static void main(final String[] args) throws Exception {
        ocamljavaMain.mainWithReturn(new String[0]);
        // The global's slot 0 is a list: each cell holds a command record in slot 0 and the rest
        // of the list in slot 1, and ZERO ends it.
        Value commands = AbstractNativeRunner.getGlobal("BaristaLibrary__Predefined").get0();
        // With no command given, each name and summary is printed on stderr and the program exits
        // with status 2.
        if (args.length == 0) {
            for (; commands != Value.ZERO; commands = commands.get1()) {
                System.err.println(commands.get0().get0().asString() + ": " + commands.get0().get1().asString());
            }
            System.exit(2);
        }
        // The search is linear, so the first record with a matching name wins.
        while (commands != Value.ZERO && !commands.get0().get0().asString().equals(args[0])) {
            commands = commands.get1();
        }
        if (commands == Value.ZERO) {
            System.err.println("unknown command: " + args[0]);
            System.exit(2);
        }
        final Value command = commands.get0();
        try {
            // make_parameters is applied to unit and gives either UNIT, for a command that takes
            // no names, or a block with the class path in slot 0 and the list of names in slot 1.
            final Value parameters = command.get(4).apply(Value.UNIT);
            for (int i = 1; i < args.length; i++) {
                // "-classpath" is taken only when a value follows it and the command lists it
                // among its switches; otherwise it falls through and is handled as a name. For
                // "-classpath a.jar", slot 0 is replaced by the opened path and i moves past
                // "a.jar".
                if (args[i].equals("-classpath") && i + 1 < args.length && takes(command, args[i])) {
                    parameters.set0(ClassPath.make_of_string_1240(Value.createString(args[++i])));
                } else if (parameters != Value.UNIT) {
                    // Names are pushed at the front, so "A B" ends up as the list B, A.
                    parameters.set1(Value.createBlock(0, Value.createString(args[i]), parameters.get1()));
                } else {
                    System.err.println(command.get2().asString());
                    System.exit(2);
                }
            }
            command.get(5).apply(parameters);
        } catch (final Fail.Exception e) {
            System.err.println(args[0] + ": " + e.getMessage());
            System.exit(2);
        }
    }

    /**
     * True when the option equals any string in the command's switch list in slot 3.
     */
    private static boolean takes(final Value command, final String option) {
        for (Value switches = command.get3(); switches != Value.ZERO; switches = switches.get1()) {
            if (switches.get0().asString().equals(option)) {
                return true;
            }
        }
        return false;
    }
}
