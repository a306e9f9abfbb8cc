// Stand-in for OCaml's List module: map, rev_append, length_aux and iter.
package ocaml.stdlib;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class List implements OCamlJavaModule {

    public static Value map_1040(final Value f, final Value l) {
        return l == Value.ZERO ? l : Value.createBlock(0, f.apply(l.get0()), map_1040(f, l.get1()));
    }

    public static Value rev_append_1029(Value l1, Value l2) {
        for (; l1 != Value.ZERO; l1 = l1.get1()) {
            l2 = Value.createBlock(0, l1.get0(), l2);
        }
        return l2;
    }

    public static Value length_aux_1008(final Value len, Value l) {
        long n = len.asLong();
        for (; l != Value.ZERO; l = l.get1()) {
            n++;
        }
        return Value.createLong(n);
    }

    public static Value iter_1061(final Value f, Value l) {
        for (; l != Value.ZERO; l = l.get1()) {
            f.apply(l.get0());
        }
        return Value.UNIT;
    }

    public static Value entry() {
        return Value.ZERO;
    }
}
