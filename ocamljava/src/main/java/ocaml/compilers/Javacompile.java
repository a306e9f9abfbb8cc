/*
 * Drives compilation of one source unit for the Java back end. interface_1017 turns a signature
 * source into a saved signature file; implementation_1040 runs parse, type, translate, simplify
 * and code generation; java_file_1050 hands a file to Jcomp and exits with status 2 unless the
 * result's raw value is 1. Both drivers, in this order, point the location global at the source,
 * rebuild the load path with init_path_1008, derive and check the module name, store it in the Env
 * global, preprocess, and build the start environment with initial_env_1011. Stages are chained
 * through closures whose captured values sit in slots 2 onward and are read back by the fun_*
 * bodies. Method handles for every function are resolved once through Linkage cells, and entry()
 * publishes nine closures in the module global.
 */
package ocaml.compilers;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import ocaml.stdlib.Char;
import ocaml.stdlib.Filename;
import ocaml.stdlib.Format;
import ocaml.stdlib.List;
import ocaml.stdlib.Pervasives;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.Fail;
import org.ocamljava.runtime.kernel.Fatal;
import org.ocamljava.runtime.kernel.NativeApply;
import org.ocamljava.runtime.kernel.NativeArithmetic;
import org.ocamljava.runtime.kernel.NativeComparisons;
import org.ocamljava.runtime.kernel.NativeUtils;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.kernel.ThreadLocalFactory;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Javacompile implements OCamlJavaModule {

  /**
   * Module global block, filled by entry(); as a ThreadLocal its value is per thread, and every
   * method reads it again on each call rather than caching it.
   */
  public static final ThreadLocal GLOBALS = ThreadLocalFactory.globalStorage("Javacompile");

  /**
   * Constant pool of this module; indices 0 to 11 are read by init_path_1008, initial_env_1011,
   * interface_1017, print_if_1028 and implementation_1040.
   */
  private static final ThreadLocal CONSTANTS = ThreadLocalFactory.constantsStorage(Javacompile.class);

  /**
   * Each handle below is resolved during class initialisation by its handle_* method; a lookup
   * failure is cached in Linkage and rethrown, so it surfaces as an error while this class
   * initialises.
   */
  public static final MethodHandle fun_1064 = handle_expand_dir_closure();

  public static final MethodHandle fun_1083 = handle_print_ast_closure();

  public static final MethodHandle fun_1093 = handle_type_closure_a();

  public static final MethodHandle fun_1135 = handle_print_lambda_closure_b();

  public static final MethodHandle fun_1128 = handle_print_lambda_closure_a();

  public static final MethodHandle fun_1102 = handle_print_tree_closure();

  public static final MethodHandle fun_1112 = handle_type_closure_b();

  public static final MethodHandle fun_1119 = handle_transl_closure();

  public static final MethodHandle fun_1141 = handle_compile_closure();

  public static final MethodHandle init_path_1008 = handle_init_path();

  public static final MethodHandle initial_env_1011 = handle_initial_env();

  public static final MethodHandle check_unit_name_1012 = handle_check_unit_name();

  public static final MethodHandle interface_1017 = handle_interface();

  public static final MethodHandle print_if_1028 = handle_print_if();

  public static final MethodHandle pipe_1033 = handle_pipe();

  public static final MethodHandle apply_pair_1036 = handle_apply_pair();

  public static final MethodHandle implementation_1040 = handle_implementation();

  public static final MethodHandle java_file_1050 = handle_java_file();

  /**
   * Upper bound for the first-character range test in check_unit_name_1012.
   */
  public static final Value LONG_25 = Value.createLong(25);

  // Expands an include directory against the directory stored in the closure.
  public static Value fun_1064(Value dir, Value closure_env) throws Fail.Exception, Fatal.Exception {
    // Slot 2 holds the base directory captured by init_path_1008; dir is the list element being
    // mapped.
    return Misc.expand_directory_1081(closure_env.get2(), dir);
  }

  // Prints the parse tree when the flag stored in the closure is set.
  public static Value fun_1083(Value ast, Value closure_env) throws Fail.Exception, Fatal.Exception {
    return print_if_1028(closure_env.get2(), closure_env.get3(), closure_env.get4(), ast);
  }

  /**
   * Types the parse tree on the type-only path of implementation_1040, with source file, output
   * prefix, module name and initial environment captured in slots 2 to 5.
   */
  public static Value fun_1093(Value ast, Value closure_env) throws Fail.Exception, Fatal.Exception {
    return Typemod.type_implementation_2125(closure_env.get2(), closure_env.get3(), closure_env.get4(), closure_env.get5(), ast);
  }

  /**
   * Prints the simplified lambda; slots 2 to 4 hold the formatter, the flag cell and the printer,
   * forwarded unchanged to print_if_1028, which returns the lambda for the next stage.
   */
  public static Value fun_1135(Value lambda, Value closure_env) throws Fail.Exception, Fatal.Exception {
    return print_if_1028(closure_env.get2(), closure_env.get3(), closure_env.get4(), lambda);
  }

  /**
   * Prints the lambda before Simplif runs, with the same slot layout as fun_1135 but wired to a
   * different flag cell.
   */
  public static Value fun_1128(Value lambda, Value closure_env) throws Fail.Exception, Fatal.Exception {
    return print_if_1028(closure_env.get2(), closure_env.get3(), closure_env.get4(), lambda);
  }

  /**
   * Prints the parse tree on the full-compile path; it returns the tree so the typing closure can
   * take it next.
   */
  public static Value fun_1102(Value ast, Value closure_env) throws Fail.Exception, Fatal.Exception {
    return print_if_1028(closure_env.get2(), closure_env.get3(), closure_env.get4(), ast);
  }

  /**
   * Types the parse tree on the full-compile path; the result feeds fun_1119.
   */
  public static Value fun_1112(Value ast, Value closure_env) throws Fail.Exception, Fatal.Exception {
    return Typemod.type_implementation_2125(closure_env.get2(), closure_env.get3(), closure_env.get4(), closure_env.get5(), ast);
  }

  /**
   * Translates the typed tree with the module name captured in slot 2; apply_pair_1036 is then
   * used on the result, so it has to be a pair whose second field is the lambda code.
   */
  public static Value fun_1119(Value typed, Value closure_env) throws Fail.Exception, Fatal.Exception {
    return Translmod.transl_store_implementation_1483(closure_env.get2(), typed);
  }

  /**
   * Final stage: generates code for the processed pair using the output prefix (slot 2) and
   * formatter (slot 3).
   */
  public static Value fun_1141(Value lambda, Value closure_env) throws Fail.Exception, Fatal.Exception {
    return Javagen.compile_implementation_1104(closure_env.get2(), closure_env.get3(), lambda);
  }

  /**
   * Rebuilds the include path stored in config slot 15 and then clears the Env cache, so lookups
   * done afterwards see the new path; both drivers call it before resolving any module.
   */
  public static Value init_path_1008(Value unit) throws Fail.Exception, Fatal.Exception {
    Value constants = (Value) CONSTANTS.get();
    Value config = (Value) Config.GLOBALS.get();
    Value clflags = (Value) Clflags.GLOBALS.get();
    // When this flag cell is set, an extra directory from the constant pool is consed onto the
    // front of the user's include list.
    Value flag = clflags.get(20).get0();
    final Value dirs;
    if ((flag.asLong() != 0L)) {
      dirs = Value.createBlock(0, constants.get(0), clflags.get5().get0());
    } else {
      dirs = clflags.get5().get0();
    }
    Value base_dir = config.get1();
    // Closure with one captured slot (slot 2) so that List.map can hand each directory to fun_1064
    // together with the base directory.
    Value expand = Value.createClosure(3).setClosure(fun_1064);
    expand.set2(base_dir);
    Value expanded = List.map_1040(expand, dirs);
    // rev_append reverses the expanded list in front of the standard directories, so user dirs [a;
    // b] become [b'; a'; std...], with a constant entry consed on before everything.
    config.get(15).set0(Value.createBlock(0, constants.get(1), List.rev_append_1029(expanded, Clflags.std_include_dir_1075(Value.ZERO))));
    return Env.reset_cache_1383(Value.ZERO);
  }

  /**
   * Resets identifier numbering, then chooses the start environment: env slot 1 as is when clflags
   * slot 16 is set, otherwise that environment with a persistent signature opened over it.
   */
  public static Value initial_env_1011(Value unit) throws Fail.Exception, Fatal.Exception {
    Value constants = (Value) CONSTANTS.get();
    Value clflags = (Value) Clflags.GLOBALS.get();
    Value env = (Value) Env.GLOBALS.get();
    Ident.reinit_1045(Value.ZERO);
    try {
      Value flag = clflags.get(16).get0();
      final Value initial;
      if ((flag.asLong() != 0L)) {
        initial = env.get1();
      } else {
        initial = Env.open_pers_signature_1983(constants.get(2), env.get1());
      }
      return initial;
    } catch (Throwable caught) {
      Value exn = Fail.asValue(caught);
      // Not_found while opening the signature becomes a fatal error with a constant message; any
      // other exception is re-raised as it stands.
      if (NativeComparisons.equalValues(exn.get0(), AbstractNativeRunner.getGlobal("caml_exn_Not_found"))) {
        return Misc.fatal_error_1009(constants.get(3));
      } else {
        Fail.raise(exn);
        // Never reached in practice, because Fail.raise throws; the return only satisfies Java's
        // flow rules.
        return Value.UNIT;
      }
    }
  }

  /**
   * Checks a module name character by character, warning on the first bad character. The raise is
   * caught by this method's own handler, so a bad name yields ZERO after the warning instead of
   * failing; both drivers ignore the result and go on compiling.
   */
  public static Value check_unit_name_1012(Value ppf, Value filename, final Value name) throws Fail.Exception, Fatal.Exception {
    Value pervasives = (Value) Pervasives.GLOBALS.get();
    try {
      // Character checks are done on tagged character codes.
      long first = NativeUtils.caml_string_get(name, 0L);
      // The first character's tagged code is shifted and must stay inside the range bounded by
      // LONG_25; otherwise a warning is printed and the local exception is raised.
      if (NativeComparisons.isOutValue(LONG_25, Value.createFromRawLong(NativeArithmetic.offsetint(first << 1 | 1L, -129)))) {
        Location.print_warning_1100(Location.in_file_1013(filename), ppf, Value.createBlock(10, name));
        Fail.raise(Value.createBlock(0, pervasives.get2()));
      }
      // Tagged index of the second character and tagged last index.
      long index = 3;
      // For a one-character name this is tagged 0, i.e. 1, which is below 3, so the loop body
      // never runs and only the first-character test applies.
      long last = name.sizeBytesMinusOneTagged();
      while (index <= last) {
        // Untags the index: tagged 3 reads position 1, tagged 5 reads position 2.
        long current = NativeUtils.caml_string_get(name, index >> 1);
        boolean valid;
        // Each later character is accepted by one of three code bands, tested from the highest
        // band down; the top band uses a second shifted range test against FIVE.
        if (current >= 65) {
          long shifted = NativeArithmetic.offsetint(current << 1 | 1L, -181);
          if (NativeComparisons.isOutValue(Value.FIVE, Value.createFromRawLong(shifted))) {
            valid = shifted < 65;
          } else {
            valid = shifted == 9;
          }
        } else if (current >= 48) {
          valid = current < 58;
        } else {
          valid = current == 39;
        }
        if (!valid) {
          Location.print_warning_1100(Location.in_file_1013(filename), ppf, Value.createBlock(10, name));
          Fail.raise(Value.createBlock(0, pervasives.get2()));
        }
        // Adding 2 to a tagged index moves exactly one character forward.
        index += 2L;
      }
      return Value.UNIT;
    } catch (Throwable caught) {
      Value exn = Fail.asValue(caught);
      // Only the exception raised above is swallowed; errors from the warning printer or from
      // string access propagate.
      if (NativeComparisons.equalValues(exn.get0(), pervasives.get2())) {
        return Value.ZERO;
      } else {
        Fail.raise(exn);
        return Value.UNIT;
      }
    }
  }

  /**
   * Compiles a signature source: parses it, translates it to a typed signature, optionally prints
   * it and, unless type-printing mode is on, saves it next to output_prefix. Everything from
   * parsing onward is guarded so that a failure removes the preprocessed file and still dumps
   * Stypes data before re-raising.
   */
  public static Value interface_1017(Value ppf, Value source_file, Value output_prefix) throws Fail.Exception, Fatal.Exception {
    try {
      Value constants = (Value) CONSTANTS.get();
      Value chars = (Value) Char.GLOBALS.get();
      Value config = (Value) Config.GLOBALS.get();
      Value filenames = (Value) Filename.GLOBALS.get();
      Value format = (Value) Format.GLOBALS.get();
      Value location = (Value) Location.GLOBALS.get();
      // The location global must name the source before parsing so that warnings and errors point
      // at it.
      location.get7().set0(source_file);
      init_path_1008(Value.ZERO);
      // The module name comes from the file name with its extension removed, passed through a
      // Filename function and then a Char-based string function.
      Value basename = NativeApply.apply(filenames.get(9), Misc.chop_extension_if_any_1165(source_file));
      Value modulename = ocaml.stdlib.String.apply1_1088(chars.get3(), basename);
      check_unit_name_1012(ppf, source_file, modulename);
      ((Value) Env.GLOBALS.get()).get(94).set0(modulename);
      // Preprocessing runs before the guarded block, so if it fails nothing is cleaned up.
      Value inputfile = Pparse.preprocess_1009(source_file);
      Value initial = initial_env_1011(Value.ZERO);
      Value result;
      try {
        // Parses with Parse slot 1 and config slot 23; implementation_1040 uses slot 0 and slot 24
        // instead.
        Value ast = Pparse.file_1019(ppf, inputfile, ((Value) Parse.GLOBALS.get()).get1(), config.get(23));
        if (((Value) Clflags.GLOBALS.get()).get(41).get0().asLong() != 0L) {
          NativeApply.apply(Format.fprintf_1663(ppf), constants.get(4), ((Value) Printast.GLOBALS.get()).get0(), ast);
        }
        Value tsg = Typemod.transl_signature_1485(initial, ast, ((Value) Typemod.GLOBALS.get()).get4());
        // When clflags slot 7 is set, the simplified signature is printed to Format slot 48, and
        // below the save is skipped; this flag therefore switches between print-only and save.
        if (((Value) Clflags.GLOBALS.get()).get7().get0().asLong() != 0L) {
          NativeApply.apply(Format.fprintf_1663(format.get(48)), constants.get(5), ((Value) Printtyp.GLOBALS.get()).get(23),
              Typemod.simplify_signature_2058(tsg.get1(), ((Value) Typemod.GLOBALS.get()).get6()));
        }
        // Fatal warnings are checked before the signature is saved, so a fatal warning stops any
        // file from being written.
        Warnings.check_fatal_1143(Value.ZERO);
        if (((Value) Clflags.GLOBALS.get()).get7().get0().asLong() == 0L) {
          // Signature file name is output_prefix followed by a constant suffix; it is passed to
          // Env together with the consistency table extracted from Env slot 56.
          Value signature_file = Pervasives.concat_1102(output_prefix, constants.get(6));
          Typemod.save_signature_2142(modulename, tsg, output_prefix, source_file, initial,
              Env.save_signature_with_imports_2006(tsg.get1(), modulename, signature_file,
                  Consistbl.extract_1073(((Value) Env.GLOBALS.get()).get(56))));
        }
        // clflags slot 17 decides whether the preprocessed input file is deleted after a
        // successful run.
        if (((Value) Clflags.GLOBALS.get()).get(17).get0().asLong() != 0L) {
          Misc.remove_file_1078(inputfile);
        }
        // Wraps the dump file name in a one-field block (Some) and returns Stypes.dump's result as
        // the method's result.
        result = Stypes.dump_1082(Value.createBlock(0, Pervasives.concat_1102(output_prefix, constants.get(7))));
      } catch (Throwable caught) {
        Value exn = Fail.asValue(caught);
        // Failure path: preprocessed output is removed and Stypes is still dumped, under a
        // different constant suffix, before the original exception is re-raised.
        Pparse.remove_preprocessed_if_ast_1016(inputfile);
        Stypes.dump_1082(Value.createBlock(0, Pervasives.concat_1102(output_prefix, constants.get(8))));
        Fail.raise(exn);
        result = Value.UNIT;
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Prints arg through printer when the flag cell holds nonzero, and always returns arg, so it can
   * sit in the middle of a stage chain; flag is a mutable cell read at call time, not a boolean.
   */
  public static Value print_if_1028(Value ppf, Value flag, Value printer, Value arg) throws Fail.Exception, Fatal.Exception {
    try {
      Value constants = (Value) CONSTANTS.get();
      if ((flag.get0().asLong() != 0L)) {
        NativeApply.apply(Format.fprintf_1663(ppf), constants.get(9), printer, arg);
      }
      return arg;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Applies f to x.
  public static Value pipe_1033(Value x, Value f) throws Fail.Exception, Fatal.Exception {
    try {
      return NativeApply.apply(f, x);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Applies f to the second component of the pair p.
  public static Value apply_pair_1036(Value p, Value f) throws Fail.Exception, Fatal.Exception {
    try {
      // Builds a new pair (a, f b) from p = (a, b); p itself is left as it was, and the first
      // component is kept without being inspected.
      return Value.createBlock(0, p.get0(), NativeApply.apply(f, p.get1()));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Compiles an implementation. With clflags slot 7 set it only parses, prints and types, and
   * saves no unit info; otherwise it runs parse, print, type, translate, print raw, simplify,
   * print, generate code, then saves unit info. Any failure inside the guarded part removes the
   * object file, the info file and the preprocessed input, dumps Stypes, and re-raises.
   */
  public static Value implementation_1040(Value ppf, Value source_file, Value output_prefix) throws Fail.Exception, Fatal.Exception {
    try {
      Value constants = (Value) CONSTANTS.get();
      Value chars = (Value) Char.GLOBALS.get();
      Value env = (Value) Env.GLOBALS.get();
      Value filenames = (Value) Filename.GLOBALS.get();
      Value location = (Value) Location.GLOBALS.get();
      Value simplif = (Value) Simplif.GLOBALS.get();
      location.get7().set0(source_file);
      init_path_1008(Value.ZERO);
      Value basename = NativeApply.apply(filenames.get(9), Misc.chop_extension_if_any_1165(source_file));
      Value modulename = ocaml.stdlib.String.apply1_1088(chars.get3(), basename);
      check_unit_name_1012(ppf, source_file, modulename);
      env.get(94).set0(modulename);
      Value inputfile = Pparse.preprocess_1009(source_file);
      Value initial = initial_env_1011(Value.ZERO);
      // The code-generation unit state is reset for this module before any stage runs, using
      // clflags slot 39.
      Jcompilenv.reset_1074(((Value) Clflags.GLOBALS.get()).get(39).get0(), modulename);
      // Both output names are computed before the guarded block so the failure handler can delete
      // them even if no stage produced them.
      Value info_file = Pervasives.concat_1102(output_prefix, ((Value) Jconfig.GLOBALS.get()).get6());
      Value object_file = Pervasives.concat_1102(output_prefix, ((Value) Jconfig.GLOBALS.get()).get(10));
      Value result;
      try {
        // Type-only path: the typing result is thrown away and no code generation runs.
        if (((Value) Clflags.GLOBALS.get()).get7().get0().asLong() != 0L) {
          Value type_closure = Value.createClosure(6).setClosure(fun_1093);
          type_closure.set2(source_file);
          type_closure.set3(output_prefix);
          type_closure.set4(modulename);
          type_closure.set5(initial);
          Value ast_printer = ((Value) Printast.GLOBALS.get()).get1();
          Value ast_flag = ((Value) Clflags.GLOBALS.get()).get(41);
          // Closure with three captured slots (2 to 4) laid out as print_if_1028 expects:
          // formatter, flag cell, printer.
          Value print_ast = Value.createClosure(5).setClosure(fun_1083);
          print_ast.set2(ppf);
          print_ast.set3(ast_flag);
          print_ast.set4(ast_printer);
          Value ast = Pparse.file_1019(ppf, inputfile, ((Value) Parse.GLOBALS.get()).get0(),
              ((Value) Config.GLOBALS.get()).get(24));
          Value printed = NativeApply.apply(print_ast, ast);
          NativeApply.apply(type_closure, printed);
        } else {
          Value compile_closure = Value.createClosure(4).setClosure(fun_1141);
          compile_closure.set2(output_prefix);
          compile_closure.set3(ppf);
          Value transl_closure = Value.createClosure(3).setClosure(fun_1119);
          transl_closure.set2(modulename);
          Value type_closure = Value.createClosure(6).setClosure(fun_1112);
          type_closure.set2(source_file);
          type_closure.set3(output_prefix);
          type_closure.set4(modulename);
          type_closure.set5(initial);
          Value ast_printer = ((Value) Printast.GLOBALS.get()).get1();
          Value ast_flag = ((Value) Clflags.GLOBALS.get()).get(41);
          Value print_tree = Value.createClosure(5).setClosure(fun_1102);
          print_tree.set2(ppf);
          print_tree.set3(ast_flag);
          print_tree.set4(ast_printer);
          Value ast = Pparse.file_1019(ppf, inputfile, ((Value) Parse.GLOBALS.get()).get0(),
              ((Value) Config.GLOBALS.get()).get(24));
          Value printed = NativeApply.apply(print_tree, ast);
          // The printer closure returned the tree unchanged, so typing receives the parse tree
          // whether or not it was printed.
          Value typed = NativeApply.apply(type_closure, printed);
          Value lambda = NativeApply.apply(transl_closure, typed);
          Value raw_lambda_printer = ((Value) Printlambda.GLOBALS.get()).get1();
          Value raw_lambda_flag = ((Value) Clflags.GLOBALS.get()).get(42);
          Value print_raw_lambda = Value.createClosure(5).setClosure(fun_1128);
          print_raw_lambda.set2(ppf);
          print_raw_lambda.set3(raw_lambda_flag);
          print_raw_lambda.set4(raw_lambda_printer);
          // Inner apply_pair prints the raw lambda held in the pair's second component; the outer
          // one runs Simplif slot 0 on it, keeping the first component.
          Value simplified = apply_pair_1036(apply_pair_1036(lambda, print_raw_lambda), simplif.get0());
          Value lambda_printer = ((Value) Printlambda.GLOBALS.get()).get1();
          Value lambda_flag = ((Value) Clflags.GLOBALS.get()).get(43);
          Value print_lambda = Value.createClosure(5).setClosure(fun_1135);
          print_lambda.set2(ppf);
          print_lambda.set3(lambda_flag);
          print_lambda.set4(lambda_printer);
          // Prints the simplified lambda, again only on the second component, before the whole
          // pair goes to code generation.
          Value final_lambda = apply_pair_1036(simplified, print_lambda);
          NativeApply.apply(compile_closure, final_lambda);
          // Unit info is written only after code generation has returned, so a failure leaves no
          // info file behind, and the handler deletes any partial one.
          Jcompilenv.save_unit_info_1092(info_file);
        }
        // Fatal warnings are checked after compilation on both paths, so a fatal warning sends
        // control to the cleanup handler and outputs are deleted.
        Warnings.check_fatal_1143(Value.ZERO);
        if (((Value) Clflags.GLOBALS.get()).get(17).get0().asLong() != 0L) {
          Misc.remove_file_1078(inputfile);
        }
        result = Stypes.dump_1082(Value.createBlock(0, Pervasives.concat_1102(output_prefix, constants.get(10))));
      } catch (Throwable caught) {
        Value exn = Fail.asValue(caught);
        // Output files are deleted before the exception is re-raised; this handler also catches
        // the fatal-warning failure raised above.
        Misc.remove_file_1078(object_file);
        Misc.remove_file_1078(info_file);
        Pparse.remove_preprocessed_if_ast_1016(inputfile);
        Stypes.dump_1082(Value.createBlock(0, Pervasives.concat_1102(output_prefix, constants.get(11))));
        Fail.raise(exn);
        result = Value.UNIT;
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Exits with code 2 when compilation does not return the unit value.
  public static Value java_file_1050(Value file) throws Fail.Exception, Fatal.Exception {
    Value status = Jcomp.compile_file_1008(file);
    // Compares the untagged raw word, so only a result whose raw value is 1 counts as success.
    if (status.getRawValue() != 1L) {
      return Pervasives.exit_1305(Value.TWO);
    }
    return Value.ZERO;
  }

  /**
   * Creates the nine-slot module global and stores one closure per exported function; closures
   * given a count take that many arguments, the rest take one.
   */
  public static Value entry() throws Fail.Exception, Fatal.Exception {
    Value global = AbstractNativeRunner.createGlobal("Javacompile", 9);
    global.set4(Value.createClosure(init_path_1008));
    global.set3(Value.createClosure(initial_env_1011));
    global.set5(Value.createClosure(check_unit_name_1012, 3));
    global.set0(Value.createClosure(interface_1017, 3));
    global.set6(Value.createClosure(print_if_1028, 4));
    global.set7(Value.createClosure(pipe_1033, 2));
    global.set(8, Value.createClosure(apply_pair_1036, 2));
    global.set1(Value.createClosure(implementation_1040, 3));
    global.set2(Value.createClosure(java_file_1050));
    return Value.ZERO;
  }

  /**
   * Throws e unchanged while Java treats it as unchecked, so Fail exceptions and errors leave the
   * method without being wrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T { throw (T) e; }

  /**
   * Cache of lookup results for the handle_* methods: each cell holds either a resolved value or
   * the LinkageError to rethrow on every later use.
   */
  private static final class Linkage {
    /**
     * Eighteen cells, one per handle_* method; each method uses its own fixed index, and a new
     * handle needs an unused index below 18.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(18);
    final Object value;
    final LinkageError error;

    Linkage(final Object value, final LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet keeps the first result stored, so when threads race every caller gets the same
     * cached value or error.
     */
    static Linkage keep(final int index, final Object value, final LinkageError error) {
      cells.compareAndSet(index, null, new Linkage(value, error));
      return cells.get(index);
    }

    /**
     * Rethrows the cached error on every call instead of retrying the lookup.
     */
    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * Runs a bootstrap factory and checks that it returned a CallSite whose target type equals
     * args[2]; Errors pass through and any other throwable is wrapped in BootstrapMethodError.
     */
    static Object site(final MethodHandle factory, final Object... args) {
      try {
        final Object value = factory.invokeWithArguments(args);
        if (!(value instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite) value).getTarget().type().equals(args[2])) {
          throw new WrongMethodTypeException();
        }
        return value;
      } catch (final Error e) {
        throw e;
      } catch (final Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    static Object constant(final MethodHandle init, final Object... args) {
      try {
        // The initialiser must take a Lookup as its first parameter and have at least two
        // parameters.
        if (init.type().parameterCount() < 2 || init.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        final Class<?> type = (Class<?>) args[2];
        // args[2] is the expected class; identity(type).invoke casts the produced value to it, and
        // a mismatch ends up as BootstrapMethodError.
        return MethodHandles.identity(type).invoke(init.invokeWithArguments(args));
      } catch (final Error e) {
        throw e;
      } catch (final Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    /**
     * Turns a reflective exception into the matching LinkageError, or returns its cause directly
     * when that cause already is one.
     */
    static LinkageError failure(final ReflectiveOperationException e) {
      if (e.getCause() instanceof LinkageError) {
        return (LinkageError) e.getCause();
      }
      // IncompatibleClassChangeError is the default; the later instanceof tests replace it, e.g. a
      // NoSuchMethodException becomes NoSuchMethodError.
      LinkageError result = new IncompatibleClassChangeError(e.getMessage());
      if (e instanceof IllegalAccessException) {
        result = new IllegalAccessError(e.getMessage());
      }
      if (e instanceof NoSuchMethodException) {
        result = new NoSuchMethodError(e.getMessage());
      }
      if (e instanceof NoSuchFieldException) {
        result = new NoSuchFieldError(e.getMessage());
      }
      // Chains the original cause when there is one, otherwise the reflective exception itself.
      result.initCause(e.getCause() == null ? e : e.getCause());
      return result;
    }

    /**
     * Same unchecked rethrow as the outer rethrow, available inside Linkage.
     */
    static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
  }

  /**
   * Looks up a static method once and caches it in cell 0; a lookup failure is stored as a
   * LinkageError and thrown by linked.get() now and on every later call.
   */
  private static MethodHandle handle_expand_dir_closure() {
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        linked = Linkage.keep(0, MethodHandles.lookup().findStatic(Javacompile.class, "fun_1064", methodType2()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(0, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(0, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Signature (Value, Value) -> Value; it must match the target method's parameters, or findStatic
   * fails and failure() reports NoSuchMethodError.
   */
  private static MethodType methodType2() {
    return MethodType.methodType(Value.class, new Class<?>[] { Value.class, Value.class });
  }

  private static MethodHandle handle_print_ast_closure() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Javacompile.class, "fun_1083", methodType2()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(1, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(1, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodHandle handle_type_closure_a() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2, MethodHandles.lookup().findStatic(Javacompile.class, "fun_1093", methodType2()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(2, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(2, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodHandle handle_print_lambda_closure_b() {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Javacompile.class, "fun_1135", methodType2()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(3, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(3, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodHandle handle_print_lambda_closure_a() {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(4, MethodHandles.lookup().findStatic(Javacompile.class, "fun_1128", methodType2()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(4, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(4, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Uses cell 6 while the print-tree handle below uses cell 5; indices are tied to each method,
   * not to the order of the methods.
   */
  private static MethodHandle handle_type_closure_b() {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage.keep(6, MethodHandles.lookup().findStatic(Javacompile.class, "fun_1112", methodType2()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(6, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(6, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodHandle handle_print_tree_closure() {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage.keep(5, MethodHandles.lookup().findStatic(Javacompile.class, "fun_1102", methodType2()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(5, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(5, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodHandle handle_transl_closure() {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked = Linkage.keep(7, MethodHandles.lookup().findStatic(Javacompile.class, "fun_1119", methodType2()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(7, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(7, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodHandle handle_compile_closure() {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked = Linkage.keep(8, MethodHandles.lookup().findStatic(Javacompile.class, "fun_1141", methodType2()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(8, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(8, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodHandle handle_init_path() {
    Linkage linked = Linkage.cells.get(9);
    if (linked == null) {
      try {
        linked = Linkage.keep(9, MethodHandles.lookup().findStatic(Javacompile.class, "init_path_1008", methodType1()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(9, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(9, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Signature for the one-argument functions: init_path_1008, initial_env_1011 and java_file_1050.
   */
  private static MethodType methodType1() {
    return MethodType.methodType(Value.class, new Class<?>[] { Value.class });
  }

  private static MethodHandle handle_initial_env() {
    Linkage linked = Linkage.cells.get(10);
    if (linked == null) {
      try {
        linked = Linkage.keep(10, MethodHandles.lookup().findStatic(Javacompile.class, "initial_env_1011", methodType1()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(10, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(10, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodHandle handle_check_unit_name() {
    Linkage linked = Linkage.cells.get(11);
    if (linked == null) {
      try {
        linked = Linkage.keep(11, MethodHandles.lookup().findStatic(Javacompile.class, "check_unit_name_1012", methodType3()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(11, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(11, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Signature for the three-argument functions: check_unit_name_1012 and the two drivers.
   */
  private static MethodType methodType3() {
    return MethodType.methodType(Value.class, new Class<?>[] { Value.class, Value.class, Value.class });
  }

  private static MethodHandle handle_interface() {
    Linkage linked = Linkage.cells.get(12);
    if (linked == null) {
      try {
        linked = Linkage.keep(12, MethodHandles.lookup().findStatic(Javacompile.class, "interface_1017", methodType3()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(12, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(12, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodHandle handle_print_if() {
    Linkage linked = Linkage.cells.get(13);
    if (linked == null) {
      try {
        linked = Linkage.keep(13, MethodHandles.lookup().findStatic(Javacompile.class, "print_if_1028", methodType4()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(13, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(13, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Signature for print_if_1028, the only four-argument function.
   */
  private static MethodType methodType4() {
    return MethodType.methodType(Value.class, new Class<?>[] { Value.class, Value.class, Value.class, Value.class });
  }

  private static MethodHandle handle_pipe() {
    Linkage linked = Linkage.cells.get(14);
    if (linked == null) {
      try {
        linked = Linkage.keep(14, MethodHandles.lookup().findStatic(Javacompile.class, "pipe_1033", methodType2()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(14, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(14, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodHandle handle_apply_pair() {
    Linkage linked = Linkage.cells.get(15);
    if (linked == null) {
      try {
        linked = Linkage.keep(15, MethodHandles.lookup().findStatic(Javacompile.class, "apply_pair_1036", methodType2()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(15, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(15, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodHandle handle_implementation() {
    Linkage linked = Linkage.cells.get(16);
    if (linked == null) {
      try {
        linked = Linkage.keep(16, MethodHandles.lookup().findStatic(Javacompile.class, "implementation_1040", methodType3()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(16, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(16, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodHandle handle_java_file() {
    Linkage linked = Linkage.cells.get(17);
    if (linked == null) {
      try {
        linked = Linkage.keep(17, MethodHandles.lookup().findStatic(Javacompile.class, "java_file_1050", methodType1()), null);
      } catch (final ReflectiveOperationException e) {
        linked = Linkage.keep(17, null, Linkage.failure(e));
      } catch (final LinkageError e) {
        linked = Linkage.keep(17, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

}
