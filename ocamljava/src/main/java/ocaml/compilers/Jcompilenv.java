// The compilation unit's info: its name and pack prefix (slot 0 of the global), saved in the unit
// info file, a line each.
package ocaml.compilers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Jcompilenv implements OCamlJavaModule {

    /**
     * Slot 0 of this per-thread global holds the unit info that reset_1074 stores as a block of
     * the module name and for_pack.
     */
    public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Jcompilenv");

    // for_pack is None or Some prefix.
    public static Value reset_1074(final Value forPack, final Value modulename) {
        ((Value) GLOBALS.get()).set0(Value.createBlock(0, modulename, forPack));
        return Value.UNIT;
    }

    public static Value save_unit_info_1092(final Value filename) {
        final Value info = ((Value) GLOBALS.get()).get0();
        final String pack = info.get1() == Value.ZERO ? "" : info.get1().get0().asString();
        try {
            Files.write(Paths.get(filename.asString()), (info.get0().asString() + "\n" + pack + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (final IOException e) {
            throw Fail.sysError(e);
        }
        return Value.UNIT;
    }

    public static Value entry() {
        // This creates the one-slot global that reset_1074 fills.
        AbstractNativeRunner.createGlobal("Jcompilenv", 1);
        return Value.ZERO;
    }
}
