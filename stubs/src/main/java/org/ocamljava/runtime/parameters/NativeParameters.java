// Stand-in for the runtime's parameters of a program: its arguments, streams, jar and main class.
package org.ocamljava.runtime.parameters;

import java.io.InputStream;
import java.io.PrintStream;

public final class NativeParameters {

    public final String[] arguments;

    public final InputStream in;

    public final PrintStream out;

    public final PrintStream err;

    public final String jarName;

    public final Class<?> mainClass;

    public NativeParameters(final String[] arguments, final InputStream in, final PrintStream out, final PrintStream err,
            final String jarName, final Class<?> mainClass) {
        this.arguments = arguments;
        this.in = in;
        this.out = out;
        this.err = err;
        this.jarName = jarName;
        this.mainClass = mainClass;
    }
}
