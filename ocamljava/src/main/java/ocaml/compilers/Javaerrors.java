// Reports a compilation error: the messages that Location's Error carries are printed, a fatal error
// has been printed already, and any other exception is raised again.
package ocaml.compilers;

import ocaml.stdlib.Format;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Javaerrors implements OCamlJavaModule {

    public static Value report_error_1008(final Value ppf, final Value exn) {
        if (exn.get0() == ((Value) Location.GLOBALS.get()).get(8)) {
            Format.print(ppf, exn.get1().asString());
        } else if (exn.get0() != ((Value) Misc.GLOBALS.get()).get0()) {
            Fail.raise(exn);
        }
        return Value.UNIT;
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
