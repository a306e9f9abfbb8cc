// Stand-in for the runtime's comparisons.
package org.ocamljava.runtime.kernel;

import org.ocamljava.runtime.values.Value;

public final class NativeComparisons {

    private NativeComparisons() {
    }

    // The unsigned window test: true when v is below 0 or above limit.
    public static boolean isOutValue(final Value limit, final Value v) {
        return v.asLong() < 0 || v.asLong() > limit.asLong();
    }

    public static boolean equalValues(final Value a, final Value b) {
        return a.equals(b);
    }
}
