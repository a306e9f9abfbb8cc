// Stand-in for OCaml's compiler module Consistbl: the CRCs of imported interfaces stay in the
// .cmi files that ocamlc writes, so a table holds none.
package ocaml.compilers;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Consistbl implements OCamlJavaModule {

    public static Value extract_1073(final Value table) {
        return Value.ZERO;
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
