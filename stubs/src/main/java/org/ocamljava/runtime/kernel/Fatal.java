// Stand-in for the runtime's end of a program: thrown by exit, it carries the status the program
// ends with, and no OCaml handler catches it.
package org.ocamljava.runtime.kernel;

public final class Fatal {

    private Fatal() {
    }

    public static final class Exception extends RuntimeException {

        final int status;

        public Exception(final int status) {
            super("exit " + status, null, false, false);
            this.status = status;
        }
    }
}
