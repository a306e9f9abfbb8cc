// Stand-in for OCaml's compiler module Location: slot 7 of its global is the input name, slot 8
// the Error exception, which carries ocamlc's messages.
package ocaml.compilers;

import ocaml.stdlib.Format;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Location implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Location");

    public static Value in_file_1013(final Value filename) {
        return Value.createBlock(0, filename);
    }

    // The one warning made outside ocamlc is the bad module name (tag 10).
    public static Value print_warning_1100(final Value location, final Value ppf, final Value warning) {
        Format.print(ppf, "File \"" + location.get0().asString() + "\", line 1:\nWarning 24 [bad-module-name]: "
            + "bad source file name: \"" + warning.get0().asString() + "\" is not a valid module name.\n");
        return Value.UNIT;
    }

    public static Fail.Exception error(final String messages) {
        return new Fail.Exception(Value.createBlock(0, ((Value) GLOBALS.get()).get(8), Value.createString(messages)));
    }

    public static Value entry() {
        final Value global = AbstractNativeRunner.createGlobal("Location", 9);
        global.set7(Value.createBlock(0, Value.createString("_none_")));
        global.set(8, Fail.newException("Location.Error"));
        return Value.ZERO;
    }
}
