/*
 * Sets up a six-slot module global for a command that prints one line: slot 0 of the global named
 * BaristaLibrary__CurrentVersion. make_parameters_1013 builds empty parameters from constant 0,
 * and run_1021 ignores its argument and prints. Handles for these two functions are resolved once,
 * during class initialization, through a two-cell cache. entry stores closures over them in slots
 * 4 and 5, constants 1 to 3 in slots 0 to 2, and ZERO in slot 3.
 */
package pack;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import ocaml.stdlib.Pervasives;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.Fatal;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class PrintVersion implements OCamlJavaModule
{
  // Caches the outcome of resolving a method handle: either the handle or the linkage error.
  private static final class Linkage {
    /**
     * Cell 0 holds the make_parameters_1013 handle, cell 1 the run_1021 handle; null means not yet
     * resolved.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static Linkage keep(int index, Object value, LinkageError error) {
      // Only the first stored outcome survives; a later caller's new Linkage is dropped and the
      // existing one is returned.
      cells.compareAndSet(index, null, new Linkage(value, error));
      return cells.get(index);
    }

    Object get() {
      // A failed lookup keeps failing with the same error object on every call.
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * Errors from the bootstrap propagate unchanged; other throwables, and a result that is not a
     * CallSite of type arguments[2], end as linkage errors.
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
     * Rejects bootstraps with fewer than two parameters or a first parameter other than Lookup
     * before invoking them.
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
     * Prefers a LinkageError cause; otherwise picks the error subclass from the exception type,
     * defaulting to IncompatibleClassChangeError.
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
      // Links the original cause if there is one, else the reflective exception.
      error.initCause(exception.getCause() == null ? exception : exception.getCause());
      return error;
    }

    /**
     * Returns RuntimeException only so callers can write throw pass(e); the unchecked cast means
     * it always throws instead.
     */
    static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
      throw (T) e;
    }
  }

  /**
   * Registered under the same name entry passes to createGlobal.
   */
  public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("BaristaLibrary__PrintVersion");

  private static final ThreadLocal CONSTANTS =
    ThreadLocalFactory.constantsStorage(PrintVersion.class);

  public static Value make_parameters_1013(Value unit)
    throws Fail.Exception, Fatal.Exception
  {
    // Only constant 0 is needed to build the parameters.
    Value constants = (Value) CONSTANTS.get();
    return Command.make_empty_parameters_1033(constants.get(0));
  }

  /**
   * A lookup failure is cached in cell 0 and thrown, aborting initialization of this class.
   */
  private static MethodHandle handleMakeParameters() {
    Linkage linkage = Linkage.cells.get(0);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(0, MethodHandles.lookup().findStatic(PrintVersion.class, "make_parameters_1013", typeValue()), null);
      } catch (ReflectiveOperationException exception) {
        linkage = Linkage.keep(0, null, Linkage.failure(exception));
      } catch (LinkageError error) {
        linkage = Linkage.keep(0, null, error);
      }
    }
    return (MethodHandle) linkage.get();
  }

  private static MethodType typeValue() {
    return MethodType.methodType(Value.class, Value.class);
  }

  /**
   * Set during class initialization, before entry wraps it in a closure.
   */
  public static final MethodHandle make_parameters_1013 = handleMakeParameters();

  public static Value run_1021(Value unit)
    throws Fail.Exception, Fatal.Exception
  {
    // Reads the version global when run is called, not when entry runs; print_endline writes it
    // followed by a newline.
    return Pervasives.print_endline_1255(AbstractNativeRunner.getGlobal("BaristaLibrary__CurrentVersion").get0());
  }

  private static MethodHandle handleRun() {
    // Same pattern as handleMakeParameters, but on cell 1.
    Linkage linkage = Linkage.cells.get(1);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(PrintVersion.class, "run_1021", typeValue()), null);
      } catch (ReflectiveOperationException exception) {
        linkage = Linkage.keep(1, null, Linkage.failure(exception));
      } catch (LinkageError error) {
        linkage = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linkage.get();
  }

  public static final MethodHandle run_1021 = handleRun();

  public static Value entry() throws Fail.Exception, Fatal.Exception
  {
    Value constants = (Value) CONSTANTS.get();
    // Six slots, the same layout size as the Print module's global.
    Value global = AbstractNativeRunner.createGlobal("BaristaLibrary__PrintVersion", 6);
    global.set0(constants.get(1));
    global.set1(constants.get(2));
    global.set2(constants.get(3));
    // Slot 3 is ZERO here, where the Print module stores a constant.
    global.set3(Value.ZERO);
    global.set4(Value.createClosure(make_parameters_1013));
    global.set5(Value.createClosure(run_1021));
    return Value.ZERO;
  }
}
