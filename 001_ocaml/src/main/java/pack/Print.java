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
     * One slot per resolved handle: 0 for fun_1164, 1 for make_parameters_1153 and 2 for run_1154.
     * The length must cover every index used.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static Linkage keep(int index, Object value, LinkageError error) {
      // Only the first outcome stored in a slot is kept. A thread that loses the race drops its
      // own result and returns the stored one, so all callers share one handle or one error.
      cells.compareAndSet(index, null, new Linkage(value, error));
      return cells.get(index);
    }

    Object get() {
      if (error != null) {
        // A failed resolution is never retried. Every later lookup rethrows the same error
        // instance.
        throw error;
      }
      return value;
    }

    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object result = bootstrap.invokeWithArguments(arguments);
        if (!(result instanceof CallSite)) {
          throw new ClassCastException();
        }
        // arguments[2] must be the expected MethodType, and the target's type must equal it
        // exactly, not merely be convertible.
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

    static Object constant(MethodHandle bootstrap, Object... arguments) {
      try {
        // The bootstrap must take at least two parameters, the first of them a Lookup.
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) !=
            MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        // arguments[2] is the expected Class. Going through identity casts the result to it, and a
        // mismatch ends as BootstrapMethodError.
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable exception) {
        throw new BootstrapMethodError(exception);
      }
    }

    static LinkageError failure(ReflectiveOperationException exception) {
      // A LinkageError cause is returned as it is, without wrapping.
      if (exception.getCause() instanceof LinkageError) {
        return (LinkageError) exception.getCause();
      }
      // Later checks override earlier ones. Any other reflective failure stays an
      // IncompatibleClassChangeError.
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
      // The cause is the underlying cause when there is one, otherwise the reflective exception
      // itself.
      error.initCause(exception.getCause() == null ? exception : exception.getCause());
      return error;
    }

    /**
     * The cast is erased, so checked throwables escape undeclared. The return type only lets
     * callers write throw pass(e).
     */
    static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
      throw (T) e;
    }
  }

  public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("BaristaLibrary__Print");

  private static final ThreadLocal CONSTANTS =
    ThreadLocalFactory.constantsStorage(Print.class);

  // Prints the header for the item, then the class itself.
  public static Value fun_1164(Value item, Value printer)
    throws Fail.Exception, Fatal.Exception
  {
    // The catch rethrows every throwable unchanged, so callers see the original exception.
    try {
      Value ucn, packaged_item, node, parameters, package_printer;

      ucn = printer.get3();
      // This result is overwritten below, so the call is made only for its effect.
      Value result = NativeApply.apply(ucn, item);
      packaged_item = UTF8Impl.of_string_1696(item);
      node = printer.get2();
      // The class printer gets slot 0 of the parameters, the same value run_1154 closes after its
      // loop.
      parameters = node.get0();
      package_printer = parameters;
      result = ClassPrinter.print_1304(package_printer, packaged_item);
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static MethodHandle handlePrintEntry() {
    Linkage linkage = Linkage.cells.get(0);
    if (linkage == null) {
      try {
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        Class<?> bridge = Print.class;
        MethodType type = typePrintEntry();
        // The name and type must match the declaration exactly. Otherwise the error is cached in
        // slot 0.
        MethodHandle handle = lookup.findStatic(bridge, "fun_1164", type);
        linkage = Linkage.keep(0, handle, null);
      } catch (ReflectiveOperationException exception) {
        linkage = Linkage.keep(0, null, Linkage.failure(exception));
      } catch (LinkageError error) {
        linkage = Linkage.keep(0, null, error);
      }
    }
    return (MethodHandle) linkage.get();
  }

  private static MethodType typePrintEntry() {
    // Matches fun_1164, which takes two Value parameters and returns a Value.
    Class<?>[] arguments = new Class<?>[2];
    arguments[0] = Value.class;
    arguments[1] = Value.class;
    return MethodType.methodType(Value.class, arguments);
  }

  /**
   * Resolved during static initialization, so a lookup failure makes class initialization fail
   * with that error.
   */
  public static final MethodHandle fun_1164 = handlePrintEntry();

  public static Value make_parameters_1153(Value unitVar)
    throws Fail.Exception, Fatal.Exception
  {
    // Slot 0 of the constants is used here, and entry reads slots 1 to 5.
    Value src = (Value) CONSTANTS.get();
    Value constant = src.get(0);
    Value result;
    result = Command.make_base_parameters_1025(constant);
    return result;
  }

  private static MethodHandle handleMakeParameters() {
    Linkage linkage = Linkage.cells.get(1);
    if (linkage == null) {
      try {
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        Class<?> bridge = Print.class;
        MethodType type = typeValue();
        MethodHandle handle = lookup.findStatic(bridge, "make_parameters_1153", type);
        linkage = Linkage.keep(1, handle, null);
      } catch (ReflectiveOperationException exception) {
        linkage = Linkage.keep(1, null, Linkage.failure(exception));
      } catch (LinkageError error) {
        linkage = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linkage.get();
  }

  private static MethodType typeValue() {
    Class<?>[] arguments = new Class<?>[1];
    arguments[0] = Value.class;
    return MethodType.methodType(Value.class, arguments);
  }

  public static final MethodHandle make_parameters_1153 = handleMakeParameters();

  public static Value run_1154(Value parameters)
    throws Fail.Exception, Fatal.Exception
  {
    Value ucn, paths, printer, items, packaged_parameters, length, paths_printer, printed_item, result;
    packaged_parameters = parameters;
    paths = packaged_parameters.get1();
    items = paths;
    // Reversing onto an empty list, so items are printed in the reverse of their stored order.
    items = List.rev_append_1029(items, Value.ZERO);
    // Counting starts at zero, and the header printer is built from the item count.
    length = List.length_aux_1008(Value.ZERO, items);
    paths_printer = Command.make_header_printer_1037(length);
    // Closure over the parameters and the header printer.
    printed_item = Value.createClosure(4);
    printed_item = printed_item.setClosure(fun_1164);
    printer = packaged_parameters;
    printed_item.set2(printer);
    printed_item.set3(paths_printer);
    Value print_item_list = printed_item;
    List.iter_1061(print_item_list, items);
    ucn = packaged_parameters.get0();
    paths = ucn;
    // This must stay after the loop, because every printed item uses this value.
    result = ClassPath.close_1262(paths);
    return result;
  }

  private static MethodHandle handleRun() {
    Linkage linkage = Linkage.cells.get(2);
    if (linkage == null) {
      try {
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        Class<?> bridge = Print.class;
        MethodType type = typeValue();
        MethodHandle handle = lookup.findStatic(bridge, "run_1154", type);
        linkage = Linkage.keep(2, handle, null);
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
    // Six slots, one for each set call below.
    Value global = AbstractNativeRunner.createGlobal("BaristaLibrary__Print", 6);
    global.set0(constants.get(1));
    global.set1(constants.get(2));
    Value constant6 = constants.get(3);
    Value constant7 = constants.get(4);
    Value usage_msg;
    // Slot 2 is built from constants 3 and 4 instead of being copied like the other slots.
    usage_msg = Pervasives.__1102(constant6, constant7);
    global.set2(usage_msg);
    global.set3(constants.get(5));
    global.set4(Value.createClosure(make_parameters_1153));
    global.set5(Value.createClosure(run_1154));
    return Value.ZERO;
  }
}
