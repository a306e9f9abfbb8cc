// Stand-in for the runtime's per-thread storage: reads a module's global or constants through the
// runner bound to the current thread.
package org.ocamljava.runtime.kernel;

import org.ocamljava.runtime.values.Value;

public final class ThreadLocalFactory {

    private ThreadLocalFactory() {
    }

    public static ThreadLocal<Value> globalStorage(final String name) {
        return new ThreadLocal<Value>() {
            @Override
            public Value get() {
                return AbstractNativeRunner.getGlobal(name);
            }
        };
    }

    public static ThreadLocal<Value> constantsStorage(final Class<?> module) {
        return new ThreadLocal<Value>() {
            @Override
            public Value get() {
                return AbstractNativeRunner.getConstants(module);
            }
        };
    }
}
