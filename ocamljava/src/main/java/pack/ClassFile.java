// Stand-in for the class-file library's ClassFile module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class ClassFile {

    public static Value entry() {
        return Value.ZERO;
    }
}
