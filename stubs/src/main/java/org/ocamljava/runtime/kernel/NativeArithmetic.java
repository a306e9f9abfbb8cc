// Stand-in for the runtime's arithmetic on raw (tagged) integers.
package org.ocamljava.runtime.kernel;

public final class NativeArithmetic {

    private NativeArithmetic() {
    }

    // Adds two raw values: (2a+1) + (2b+1) - 1 is the raw value of a+b.
    public static long offsetint(final long a, final long b) {
        return a + b - 1;
    }
}
