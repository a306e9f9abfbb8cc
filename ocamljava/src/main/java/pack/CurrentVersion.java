// The class-file library's version: slot 0 of its global, the project's version, which the build
// writes into CurrentVersion.constants.
package pack;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class CurrentVersion implements OCamlJavaModule {

    private static final ThreadLocal CONSTANTS = ThreadLocalFactory.constantsStorage(CurrentVersion.class);

    public static Value entry() {
        AbstractNativeRunner.createGlobal("BaristaLibrary__CurrentVersion", 1).set0(((Value) CONSTANTS.get()).get0());
        return Value.ZERO;
    }
}
