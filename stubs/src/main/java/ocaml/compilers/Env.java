// Stand-in for OCaml's compiler module Env: slot 1 of its global is the initial environment, 56 the
// table of imported interfaces' CRCs, 94 the current unit's name. An environment here is the list
// of the units opened in it; the .cmi files themselves are read and written by ocamlc.
package ocaml.compilers;

import java.io.File;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Env implements OCamlJavaModule {

    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Env");

    public static Value reset_cache_1383(final Value unit) {
        return Value.UNIT;
    }

    // Opens the unit's .cmi, found on the load path; raises Not_found when it isn't there.
    public static Value open_pers_signature_1983(final Value name, final Value env) {
        final String unit = name.asString();
        final String file = Character.toLowerCase(unit.charAt(0)) + unit.substring(1) + ".cmi";
        for (Value dirs = ((Value) Config.GLOBALS.get()).get(15).get0(); dirs != Value.ZERO; dirs = dirs.get1()) {
            final String dir = dirs.get0().asString();
            if ((dir.isEmpty() ? new File(file) : new File(dir, file)).isFile()) {
                return Value.createBlock(0, name, env);
            }
        }
        Fail.raise(Value.createBlock(0, AbstractNativeRunner.getGlobal("caml_exn_Not_found")));
        return env;
    }

    // Writes the .cmi of the signature's interface under the given name.
    public static Value save_signature_with_imports_2006(final Value sg, final Value modname, final Value filename, final Value crcs) {
        Ccomp.ocamlc("-c -w -a -o " + Ccomp.quote(Misc.chop_extension_if_any_1165(filename).asString()), sg);
        return Value.ZERO;
    }

    public static Value entry() {
        final Value global = AbstractNativeRunner.createGlobal("Env", 95);
        global.set(94, Value.createBlock(0, Value.createString("")));
        return Value.ZERO;
    }
}
