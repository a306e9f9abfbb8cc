// Stand-in for the runtime's failure of a program run in-process: it carries the exit status.
package org.ocamljava.runtime.kernel;

public final class OCamlJavaException extends Exception {

    private final int status;

    public OCamlJavaException(final int status) {
        super("exit status " + status);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
