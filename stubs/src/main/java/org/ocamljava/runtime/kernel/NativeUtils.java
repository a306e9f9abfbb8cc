// Stand-in for the runtime's string primitives.
package org.ocamljava.runtime.kernel;

import org.ocamljava.runtime.values.Value;

public final class NativeUtils {

    private NativeUtils() {
    }

    // The code of the character at index i.
    public static long caml_string_get(final Value s, final long i) {
        return s.getBytes()[(int) i] & 0xFF;
    }
}
