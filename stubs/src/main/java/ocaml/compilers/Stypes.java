// Stand-in for OCaml's compiler module Stypes: no option asks for the type dump, so there is
// nothing to write.
package ocaml.compilers;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Stypes implements OCamlJavaModule {

    public static Value dump_1082(final Value filename) {
        return Value.UNIT;
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
