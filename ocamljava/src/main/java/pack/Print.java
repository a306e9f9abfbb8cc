/*
 * Sets up a module global whose last two slots hold closures: one builds parameters from a stored
 * constant, the other prints every item listed in slot 1 of those parameters. run_1154 reverses
 * that list and builds a header printer from its length. It then applies a four-slot closure over
 * fun_1164 to each item, which calls the header printer and then ClassPrinter.print_1304. Handles
 * for the three static functions are resolved during class initialization through a shared
 * three-cell cache. Slot 0 of the parameters is closed only after every item is printed.
 */
package pack;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import ocaml.stdlib.List;
import ocaml.stdlib.Pervasives;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.Fatal;
import org.ocamljava.runtime.kernel.NativeApply;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Print implements OCamlJavaModule
{
  // Caches the outcome of resolving a method handle: either the handle or the linkage error.
  private static final class Linkage {
    /**
     * One cell per handle: 0 for fun_1164, 1 for make_parameters_1153, 2 for run_1154; null means
     * the lookup has not run yet.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static Linkage keep(int index, Object value, LinkageError error) {
      // compareAndSet keeps whichever outcome lands first, so a racing thread reads back the
      // winner and all callers see one handle or one error.
      cells.compareAndSet(index, null, new Linkage(value, error));
      return cells.get(index);
    }

    Object get() {
      // A cached failure is thrown again on every call instead of retrying the lookup.
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * Accepts the result only if it is a CallSite whose target type equals arguments[2]; Errors
     * pass through as they are, any other throwable is wrapped in BootstrapMethodError.
     */
    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object result = bootstrap.invokeWithArguments(arguments);
        if (!(result instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return result;
      } catch (Error error) {
        throw error;
      } catch (Throwable exception) {
        throw new BootstrapMethodError(exception);
      }
    }

    /**
     * The identity handle on the Class in arguments[2] converts the bootstrap result to that type;
     * a mismatch throws ClassCastException, which ends up wrapped in BootstrapMethodError.
     */
    static Object constant(MethodHandle bootstrap, Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) !=
            MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable exception) {
        throw new BootstrapMethodError(exception);
      }
    }

    /**
     * A LinkageError cause is returned as is; otherwise the exception type picks
     * IllegalAccessError, NoSuchMethodError, NoSuchFieldError, or IncompatibleClassChangeError for
     * anything else.
     */
    static LinkageError failure(ReflectiveOperationException exception) {
      if (exception.getCause() instanceof LinkageError) {
        return (LinkageError) exception.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
      if (exception instanceof IllegalAccessException) {
        error = new IllegalAccessError(exception.getMessage());
      }
      if (exception instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(exception.getMessage());
      }
      if (exception instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(exception.getMessage());
      }
      // The new error's cause is the original cause when present, else the reflective exception
      // itself.
      error.initCause(exception.getCause() == null ? exception : exception.getCause());
      return error;
    }

    static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
      throw (T) e;
    }
  }

  /**
   * Keyed by the same name entry passes to createGlobal.
   */
  public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("BaristaLibrary__Print");

  private static final ThreadLocal CONSTANTS =
    ThreadLocalFactory.constantsStorage(Print.class);

  // Prints the header for the item, then the class itself.
  public static Value fun_1164(Value item, Value closure_env)
    throws Fail.Exception, Fatal.Exception
  {
    // Catching Throwable changes nothing about what propagates: the same object leaves through
    // rethrow.
    try {
      // Slot 3 holds the header printer, called only for its effect.
      NativeApply.apply(closure_env.get3(), item);
      // The class printer gets slot 0 of the parameters in slot 2, the same value run_1154 closes
      // after its loop.
      return ClassPrinter.print_1304(closure_env.get2().get0(), UTF8Impl.of_string_1696(item));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Looks up fun_1164 as (Value, Value) -> Value; a failure is cached in cell 0 and thrown here,
   * which aborts class initialization because the field below calls this.
   */
  private static MethodHandle handlePrintEntry() {
    Linkage linkage = Linkage.cells.get(0);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(0, MethodHandles.lookup().findStatic(Print.class, "fun_1164", typePrintEntry()), null);
      } catch (ReflectiveOperationException exception) {
        linkage = Linkage.keep(0, null, Linkage.failure(exception));
      } catch (LinkageError error) {
        linkage = Linkage.keep(0, null, error);
      }
    }
    return (MethodHandle) linkage.get();
  }

  private static MethodType typePrintEntry() {
    return MethodType.methodType(Value.class, Value.class, Value.class);
  }

  /**
   * Static fields initialize in textual order, so this handle is ready before run_1154 builds
   * closures from it.
   */
  public static final MethodHandle fun_1164 = handlePrintEntry();

  public static Value make_parameters_1153(Value unit)
    throws Fail.Exception, Fatal.Exception
  {
    // Constant 0 feeds the parameter builder; entry reads constants 1 to 5.
    Value constants = (Value) CONSTANTS.get();
    return Command.make_base_parameters_1025(constants.get(0));
  }

  private static MethodHandle handleMakeParameters() {
    Linkage linkage = Linkage.cells.get(1);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(Print.class, "make_parameters_1153", typeValue()), null);
      } catch (ReflectiveOperationException exception) {
        linkage = Linkage.keep(1, null, Linkage.failure(exception));
      } catch (LinkageError error) {
        linkage = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linkage.get();
  }

  private static MethodType typeValue() {
    return MethodType.methodType(Value.class, Value.class);
  }

  public static final MethodHandle make_parameters_1153 = handleMakeParameters();

  public static Value run_1154(Value parameters)
    throws Fail.Exception, Fatal.Exception
  {
    // rev_append onto ZERO reverses slot 1 of the parameters, e.g. [a; b; c] becomes [c; b; a], so
    // items print in the reverse of the stored order.
    Value items = List.rev_append_1029(parameters.get1(), Value.ZERO);
    // length_aux starting from ZERO counts the items, so three items give a header printer built
    // from 3.
    Value header_printer = Command.make_header_printer_1037(List.length_aux_1008(Value.ZERO, items));
    // Closure over the parameters and the header printer.
    Value print_item = Value.createClosure(4).setClosure(fun_1164);
    // fun_1164 reads exactly slots 2 and 3, so these indices must stay in step with it.
    print_item.set2(parameters);
    print_item.set3(header_printer);
    // Applies the closure to each item in turn; an exception from any item stops the loop and
    // skips the close below.
    List.iter_1061(print_item, items);
    // This must stay after the loop, because every printed item uses the class path.
    return ClassPath.close_1262(parameters.get0());
  }

  private static MethodHandle handleRun() {
    Linkage linkage = Linkage.cells.get(2);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(2, MethodHandles.lookup().findStatic(Print.class, "run_1154", typeValue()), null);
      } catch (ReflectiveOperationException exception) {
        linkage = Linkage.keep(2, null, Linkage.failure(exception));
      } catch (LinkageError error) {
        linkage = Linkage.keep(2, null, error);
      }
    }
    return (MethodHandle) linkage.get();
  }

  public static final MethodHandle run_1154 = handleRun();

  public static Value entry() throws Fail.Exception, Fatal.Exception
  {
    Value constants = (Value) CONSTANTS.get();
    // Six slots: constants in slots 0, 1 and 3, a joined string in slot 2, closures in slots 4 and
    // 5.
    Value global = AbstractNativeRunner.createGlobal("BaristaLibrary__Print", 6);
    global.set0(constants.get(1));
    global.set1(constants.get(2));
    // Joins constants 3 and 4 with Pervasives.concat.
    global.set2(Pervasives.concat_1102(constants.get(3), constants.get(4)));
    global.set3(constants.get(5));
    global.set4(Value.createClosure(make_parameters_1153));
    global.set5(Value.createClosure(run_1154));
    return Value.ZERO;
  }
}
