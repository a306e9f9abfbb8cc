// Stand-in for the class-file library's ConstantPool module, which nothing calls into.
package pack;

import org.ocamljava.runtime.values.Value;

public final class ConstantPool {

    public static Value entry() {
        return Value.ZERO;
    }
}
