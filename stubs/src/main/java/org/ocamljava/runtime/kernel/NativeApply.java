// Stand-in for the runtime's closure application.
package org.ocamljava.runtime.kernel;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Collections;

import org.ocamljava.runtime.values.Value;

public final class NativeApply {

    private NativeApply() {
    }

    public static Value apply(final Value closure, final Value... args) {
        return closure.apply(args);
    }

    // The handle of a function of the lookup's class that takes arity values.
    public static MethodHandle handle(final MethodHandles.Lookup lookup, final String name, final int arity) {
        try {
            return lookup.findStatic(lookup.lookupClass(), name,
                MethodType.methodType(Value.class, Collections.nCopies(arity, Value.class)));
        } catch (final ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }
}
