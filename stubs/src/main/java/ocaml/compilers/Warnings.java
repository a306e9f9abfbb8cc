// Stand-in for OCaml's compiler module Warnings: ocamlc itself turns warnings into errors.
package ocaml.compilers;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Warnings implements OCamlJavaModule {

    public static Value check_fatal_1143(final Value unit) {
        return Value.UNIT;
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
