// Stand-in for OCaml's compiler module Ident: identifiers live in ocamlc, so there is no state to
// reset.
package ocaml.compilers;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Ident implements OCamlJavaModule {

    public static Value reinit_1045(final Value unit) {
        return Value.UNIT;
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
