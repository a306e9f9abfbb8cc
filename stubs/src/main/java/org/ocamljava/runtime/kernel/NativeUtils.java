// Stand-in for the runtime's string primitives.
package org.ocamljava.runtime.kernel;

import org.ocamljava.runtime.values.Value;

public final class NativeUtils {

    private NativeUtils() {
    }

    // The code of the character at index i; raises Invalid_argument when i is out of the string.
    public static long caml_string_get(final Value s, final long i) {
        if (i < 0 || i >= s.getBytes().length) {
            Fail.raise(Value.createBlock(0, AbstractNativeRunner.getGlobal("caml_exn_Invalid_argument"),
                Value.createString("index out of bounds")));
        }
        return s.getBytes()[(int) i] & 0xFF;
    }
}
