// Stand-in for the runtime's exceptions: an exception value is a block of tag 0 whose field 0 is
// the exception's identity (a block of tag 248: its name and a number), then its arguments.
package org.ocamljava.runtime.kernel;

import java.util.concurrent.atomic.AtomicLong;

import org.ocamljava.runtime.values.Value;

public final class Fail {

    private static final AtomicLong IDENTITIES = new AtomicLong();

    private Fail() {
    }

    public static final class Exception extends RuntimeException {

        private final Value value;

        public Exception(final Value value) {
            super(null, null, false, false);
            this.value = value;
        }

        // The exception as OCaml prints it: its name, then its arguments in parentheses.
        @Override
        public String getMessage() {
            final StringBuilder message = new StringBuilder(value.get0().get0().asString());
            for (int i = 1; i < value.size(); i++) {
                message.append(i == 1 ? "(" : ", ").append(value.get(i)).append(i == value.size() - 1 ? ")" : "");
            }
            return message.toString();
        }
    }

    public static Value newException(final String name) {
        return Value.createBlock(248, Value.createString(name), Value.createLong(IDENTITIES.incrementAndGet()));
    }

    public static void raise(final Value exn) {
        throw new Exception(exn);
    }

    // Raises Sys_error with the message of a Java failure.
    public static Exception sysError(final java.lang.Exception cause) {
        return new Exception(Value.createBlock(0, AbstractNativeRunner.getGlobal("caml_exn_Sys_error"),
            Value.createString(String.valueOf(cause.getMessage()))));
    }

    // The OCaml exception that a throwable carries; a program's end and Java's own failures go on.
    public static Value asValue(final Throwable thrown) {
        if (thrown instanceof Exception) {
            return ((Exception) thrown).value;
        }
        if (thrown instanceof StackOverflowError) {
            return Value.createBlock(0, AbstractNativeRunner.getGlobal("caml_exn_Stack_overflow"));
        }
        if (thrown instanceof OutOfMemoryError) {
            return Value.createBlock(0, AbstractNativeRunner.getGlobal("caml_exn_Out_of_memory"));
        }
        throw Fail.<RuntimeException>rethrow(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
