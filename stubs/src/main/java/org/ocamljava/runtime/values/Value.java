// Stand-in for the runtime's value: an immediate integer, a block (a tag and fields; closures and
// exception identities are blocks too), a string of bytes, or a wrapped Java object.
package org.ocamljava.runtime.values;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Value {

    public static final Value ZERO = createLong(0);

    public static final Value UNIT = ZERO;

    public static final Value TWO = createLong(2);

    public static final Value FIVE = createLong(5);

    // An integer's value; a block, string or wrapped object, being a pointer, is never 0 as a long.
    private final long value;

    private final int tag;

    private final Value[] fields;

    private final byte[] bytes;

    private final Object custom;

    // A closure's code; when it takes the closure itself after its arguments, withEnv is set.
    private MethodHandle code;

    private int arity;

    private boolean withEnv;

    private Value(final long value, final int tag, final Value[] fields, final byte[] bytes, final Object custom) {
        this.value = value;
        this.tag = tag;
        this.fields = fields;
        this.bytes = bytes;
        this.custom = custom;
    }

    public static Value createLong(final long n) {
        return new Value(n, 0, null, null, null);
    }

    public static Value createFromRawLong(final long raw) {
        return createLong(raw >> 1);
    }

    public static Value createBlock(final int tag, final Value... fields) {
        return new Value(1, tag, fields, null, null);
    }

    public static Value createString(final String s) {
        return new Value(1, 0, null, s.getBytes(StandardCharsets.UTF_8), null);
    }

    public static Value createCustom(final Object object) {
        return new Value(1, 0, null, null, object);
    }

    // A closure whose arity is the handle's parameter count.
    public static Value createClosure(final MethodHandle code) {
        return createClosure(code, code.type().parameterCount());
    }

    public static Value createClosure(final MethodHandle code, final int arity) {
        final Value closure = createBlock(247, new Value[2]);
        closure.code = code;
        closure.arity = arity;
        return closure;
    }

    // A closure of the given size: its captured values go in slots 2 to size-1, and the handle set
    // by setClosure takes the arguments, then the closure itself.
    public static Value createClosure(final int size) {
        final Value closure = createBlock(247, new Value[size]);
        Arrays.fill(closure.fields, ZERO);
        return closure;
    }

    public Value setClosure(final MethodHandle code) {
        this.code = code;
        this.arity = code.type().parameterCount() - 1;
        this.withEnv = true;
        return this;
    }

    // Exact, partial (a closure waiting for the rest) and over-application.
    public Value apply(final Value... args) {
        if (args.length < arity) {
            final MethodHandle bound = withEnv ? MethodHandles.insertArguments(code, arity, this) : code;
            return createClosure(MethodHandles.insertArguments(bound, 0, (Object[]) args));
        }
        final Object[] now = Arrays.copyOf(args, withEnv ? arity + 1 : arity, Object[].class);
        if (withEnv) {
            now[arity] = this;
        }
        final Value result;
        try {
            result = (Value) code.invokeWithArguments(now);
        } catch (final Throwable thrown) {
            throw Value.<RuntimeException>rethrow(thrown);
        }
        return args.length == arity ? result : result.apply(Arrays.copyOfRange(args, arity, args.length));
    }

    public long asLong() {
        return value;
    }

    public long getRawValue() {
        return (value << 1) | 1L;
    }

    public String asString() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public long sizeBytesMinusOneTagged() {
        return ((long) (bytes.length - 1) << 1) | 1L;
    }

    public Object asCustom() {
        return custom;
    }

    public int size() {
        return fields.length;
    }

    public Value get(final int index) {
        return fields[index];
    }

    public Value get0() {
        return fields[0];
    }

    public Value get1() {
        return fields[1];
    }

    public Value get2() {
        return fields[2];
    }

    public Value get3() {
        return fields[3];
    }

    public Value get4() {
        return fields[4];
    }

    public Value get5() {
        return fields[5];
    }

    public Value get6() {
        return fields[6];
    }

    public Value get7() {
        return fields[7];
    }

    public void set(final int index, final Value v) {
        fields[index] = v;
    }

    public void set0(final Value v) {
        fields[0] = v;
    }

    public void set1(final Value v) {
        fields[1] = v;
    }

    public void set2(final Value v) {
        fields[2] = v;
    }

    public void set3(final Value v) {
        fields[3] = v;
    }

    public void set4(final Value v) {
        fields[4] = v;
    }

    public void set5(final Value v) {
        fields[5] = v;
    }

    public void set6(final Value v) {
        fields[6] = v;
    }

    public void set7(final Value v) {
        fields[7] = v;
    }

    // OCaml's structural equality; closures are equal only to themselves.
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Value) || code != null) {
            return false;
        }
        final Value that = (Value) other;
        return value == that.value && tag == that.tag && Arrays.equals(fields, that.fields)
            && Arrays.equals(bytes, that.bytes) && java.util.Objects.equals(custom, that.custom);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value) ^ Arrays.hashCode(bytes);
    }

    // An integer as its number, a string quoted, anything else as "_".
    @Override
    public String toString() {
        if (bytes != null) {
            return '"' + asString().replace("\\", "\\\\").replace("\"", "\\\"") + '"';
        }
        return fields == null && custom == null ? Long.toString(value) : "_";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
