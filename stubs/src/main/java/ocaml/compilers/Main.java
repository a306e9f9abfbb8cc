// Stand-in for OCaml's bytecode compiler driver: hands the program's arguments on to Debian's
// ocamlc, and ends with its status.
package ocaml.compilers;

import ocaml.stdlib.Pervasives;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Main implements OCamlJavaModule {

    public static Value entry() {
        final StringBuilder command = new StringBuilder("ocamlc");
        for (final String arg : AbstractNativeRunner.parameters().arguments) {
            command.append(' ').append(Ccomp.quote(arg));
        }
        return Pervasives.exit_1305(Ccomp.command_1010(Value.createString(command.toString())));
    }
}
