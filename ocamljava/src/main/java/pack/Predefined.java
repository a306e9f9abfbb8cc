// The class-file library's predefined commands: slot 0 of its global, the list of their records.
package pack;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Predefined implements OCamlJavaModule {

    public static Value entry() {
        final Value commands = Value.createBlock(0, (Value) Print.GLOBALS.get(),
            Value.createBlock(0, (Value) PrintVersion.GLOBALS.get(), Value.ZERO));
        AbstractNativeRunner.createGlobal("BaristaLibrary__Predefined", 1).set0(commands);
        return Value.ZERO;
    }
}
