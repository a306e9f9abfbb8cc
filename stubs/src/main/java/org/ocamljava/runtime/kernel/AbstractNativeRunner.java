// Stand-in for the runtime's runner of a program: it holds the program's parameters, its module
// globals and constants, and runs its modules on the thread it is bound to.
package org.ocamljava.runtime.kernel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ocamljava.runtime.parameters.NativeParameters;
import org.ocamljava.runtime.values.Value;

public abstract class AbstractNativeRunner {

    private static final ThreadLocal<AbstractNativeRunner> CURRENT = new ThreadLocal<>();

    private final NativeParameters parameters;

    private final Map<String, Value> globals = new HashMap<>();

    private final Map<Class<?>, Value> constants = new HashMap<>();

    private Map<?, ?> bindings;

    private int globalsInited;

    protected Value result = Value.UNIT;

    protected AbstractNativeRunner(final NativeParameters parameters) {
        this.parameters = parameters;
    }

    protected AbstractNativeRunner(final AbstractNativeRunner runner) {
        this(runner.parameters);
    }

    public abstract AbstractNativeRunner copy();

    protected abstract void moduleMain();

    protected void incrGlobalsInited() {
        globalsInited++;
    }

    public Value getResult() {
        return result;
    }

    public void registerPredefinedException(final String name) {
        globals.put("caml_exn_" + name, Fail.newException(name));
    }

    public void loadConstant(final Class<?> module) {
        constants(module);
    }

    // Runs the modules; the program's end (exit, or an uncaught exception) ends the JVM.
    public void execute() {
        final int status = run();
        if (status >= 0) {
            System.exit(status);
        }
    }

    // Runs the modules; status 0 returns normally, another throws.
    public void executeWithBindings(final Map<?, ?> bindings) throws OCamlJavaException {
        this.bindings = bindings;
        final int status = run();
        if (status > 0) {
            throw new OCamlJavaException(status);
        }
    }

    // The status the program ended with, or -1 when its modules returned.
    private int run() {
        CURRENT.set(this);
        try {
            moduleMain();
            return -1;
        } catch (final Fatal.Exception exit) {
            return exit.status;
        } catch (final Fail.Exception uncaught) {
            parameters.err.println("Fatal error: exception " + uncaught.getMessage());
            return 2;
        } finally {
            parameters.out.flush();
            parameters.err.flush();
        }
    }

    // The parameters of the runner bound to the current thread.
    public static NativeParameters parameters() {
        return CURRENT.get().parameters;
    }

    public static Value createGlobal(final String name, final int size) {
        final Value[] fields = new Value[size];
        Arrays.fill(fields, Value.ZERO);
        final Value global = Value.createBlock(0, fields);
        CURRENT.get().globals.put(name, global);
        return global;
    }

    public static Value getGlobal(final String name) {
        return CURRENT.get().globals.get(name);
    }

    static Value getConstants(final Class<?> module) {
        return CURRENT.get().constants(module);
    }

    private Value constants(final Class<?> module) {
        return constants.computeIfAbsent(module, AbstractNativeRunner::readConstants);
    }

    // Reads <SimpleName>.constants beside the class: one constant a line, an integer, a
    // double-quoted string with Java escapes, or a bracketed list of such items separated by ';'.
    private static Value readConstants(final Class<?> module) {
        final InputStream resource = module.getResourceAsStream(module.getSimpleName() + ".constants");
        if (resource == null) {
            return Value.ZERO;
        }
        final List<Value> slots = new ArrayList<>();
        try (BufferedReader lines = new BufferedReader(new InputStreamReader(resource, StandardCharsets.UTF_8))) {
            for (String line = lines.readLine(); line != null; line = lines.readLine()) {
                slots.add(new ConstantReader(line.trim()).item());
            }
        } catch (final IOException e) {
            throw Fail.sysError(e);
        }
        return Value.createBlock(0, slots.toArray(new Value[0]));
    }

    private static final class ConstantReader {

        private final String text;

        private int pos;

        ConstantReader(final String text) {
            this.text = text;
        }

        Value item() {
            skipBlanks();
            if (text.charAt(pos) == '[') {
                pos++;
                final List<Value> items = new ArrayList<>();
                for (skipBlanks(); text.charAt(pos) != ']'; skipBlanks()) {
                    items.add(item());
                    skipBlanks();
                    if (text.charAt(pos) == ';') {
                        pos++;
                    }
                }
                pos++;
                Value list = Value.ZERO;
                for (int i = items.size() - 1; i >= 0; i--) {
                    list = Value.createBlock(0, items.get(i), list);
                }
                return list;
            }
            if (text.charAt(pos) == '"') {
                final StringBuilder s = new StringBuilder();
                for (pos++; text.charAt(pos) != '"'; pos++) {
                    char c = text.charAt(pos);
                    if (c == '\\') {
                        c = text.charAt(++pos);
                        if (c == 'u') {
                            c = (char) Integer.parseInt(text.substring(pos + 1, pos + 5), 16);
                            pos += 4;
                        } else {
                            c = c == 'n' ? '\n' : c == 't' ? '\t' : c;
                        }
                    }
                    s.append(c);
                }
                pos++;
                return Value.createString(s.toString());
            }
            final int start = pos;
            while (pos < text.length() && (text.charAt(pos) == '-' || Character.isDigit(text.charAt(pos)))) {
                pos++;
            }
            return Value.createLong(Long.parseLong(text.substring(start, pos)));
        }

        private void skipBlanks() {
            while (pos < text.length() && text.charAt(pos) == ' ') {
                pos++;
            }
        }
    }
}
