// Stand-in for the runtime's reading of a program's parameters. No program here ships a
// parameters resource, so the stream of settings is not read.
package org.ocamljava.runtime.annotations.parameters;

import java.io.InputStream;
import java.io.PrintStream;

import org.ocamljava.runtime.parameters.NativeParameters;

public final class Parameters {

    private Parameters() {
    }

    public static NativeParameters fromStream(final InputStream settings, final String[] args, final InputStream in,
            final PrintStream out, final PrintStream err, final boolean embedded, final String jarName, final Class<?> mainClass) {
        return new NativeParameters(args, in, out, err, jarName, mainClass);
    }
}
