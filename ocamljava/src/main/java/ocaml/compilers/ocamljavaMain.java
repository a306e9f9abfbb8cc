/*
 * Launches a program made of many module classes: the standard library modules, Bigarray and the
 * camomile, unix, zip and str libraries, the pack package, and the ocaml.compilers classes of this
 * package. main delegates to mainWithReturn. mainWithReturn builds a runner from the bundled
 * ocamljava.parameters resource, the arguments and the standard streams, registers the predefined
 * exception names, calls loadConstant for every module class and then calls execute. mainScripting
 * does the same setup with caller-supplied streams and a bindings map, and returns the runner's
 * result value. The moduleMain override calls each module's static entry method in one fixed
 * order, storing each return value in the inherited result field. That module order is written out
 * four times: in the EntryPoint annotation, in moduleMain and in both setup methods, and all four
 * copies follow the same sequence.
 */
package ocaml.compilers;

import java.io.PrintStream;

import ocaml.otherlibs.bigarray.Bigarray;
import ocaml.otherlibs.camomile.AvlTree;
import ocaml.otherlibs.camomile.Bitsvect;
import ocaml.otherlibs.camomile.Byte_labeled_dag;
import ocaml.otherlibs.camomile.Bytesvect;
import ocaml.otherlibs.camomile.CamomileDefaultConfig;
import ocaml.otherlibs.camomile.CamomileLibrary;
import ocaml.otherlibs.camomile.CamomileLibraryDefault;
import ocaml.otherlibs.camomile.CamomileLibraryDyn;
import ocaml.otherlibs.camomile.CaseMap;
import ocaml.otherlibs.camomile.CharEncoding;
import ocaml.otherlibs.camomile.Charmap;
import ocaml.otherlibs.camomile.ConfigInt;
import ocaml.otherlibs.camomile.Database;
import ocaml.otherlibs.camomile.Hangul;
import ocaml.otherlibs.camomile.IMap;
import ocaml.otherlibs.camomile.ISet;
import ocaml.otherlibs.camomile.Locale;
import ocaml.otherlibs.camomile.OOChannel;
import ocaml.otherlibs.camomile.StringPrep;
import ocaml.otherlibs.camomile.StringPrep_data;
import ocaml.otherlibs.camomile.SubText;
import ocaml.otherlibs.camomile.Tbl31;
import ocaml.otherlibs.camomile.UCS4;
import ocaml.otherlibs.camomile.UChar;
import ocaml.otherlibs.camomile.UCharInfo;
import ocaml.otherlibs.camomile.UCharTbl;
import ocaml.otherlibs.camomile.UCol;
import ocaml.otherlibs.camomile.ULine;
import ocaml.otherlibs.camomile.UMap;
import ocaml.otherlibs.camomile.UNF;
import ocaml.otherlibs.camomile.UPervasives;
import ocaml.otherlibs.camomile.URe;
import ocaml.otherlibs.camomile.UReStr;
import ocaml.otherlibs.camomile.UReStrLexer;
import ocaml.otherlibs.camomile.UReStrParser;
import ocaml.otherlibs.camomile.UReStrParserType;
import ocaml.otherlibs.camomile.USet;
import ocaml.otherlibs.camomile.UTF16;
import ocaml.otherlibs.camomile.UTF8;
import ocaml.otherlibs.camomile.UText;
import ocaml.otherlibs.camomile.UnicodeString;
import ocaml.otherlibs.camomile.Unidata;
import ocaml.otherlibs.camomile.Unimap;
import ocaml.otherlibs.camomile.XArray;
import ocaml.otherlibs.camomile.XString;
import ocaml.otherlibs.str.Str;
import ocaml.otherlibs.unix.Unix;
import ocaml.otherlibs.unix.UnixLabels;
import ocaml.otherlibs.zip.Gzip;
import ocaml.otherlibs.zip.Zip;
import ocaml.otherlibs.zip.Zlib;
import ocaml.stdlib.Arg;
import ocaml.stdlib.Array;
import ocaml.stdlib.ArrayLabels;
import ocaml.stdlib.Buffer;
import ocaml.stdlib.Callback;
import ocaml.stdlib.CamlinternalLazy;
import ocaml.stdlib.CamlinternalMod;
import ocaml.stdlib.CamlinternalOO;
import ocaml.stdlib.Char;
import ocaml.stdlib.Complex;
import ocaml.stdlib.Digest;
import ocaml.stdlib.Filename;
import ocaml.stdlib.Format;
import ocaml.stdlib.Gc;
import ocaml.stdlib.Genlex;
import ocaml.stdlib.Hashtbl;
import ocaml.stdlib.Int32;
import ocaml.stdlib.Int64;
import ocaml.stdlib.Lazy;
import ocaml.stdlib.Lexing;
import ocaml.stdlib.List;
import ocaml.stdlib.ListLabels;
import ocaml.stdlib.Map;
import ocaml.stdlib.Marshal;
import ocaml.stdlib.MoreLabels;
import ocaml.stdlib.Nativeint;
import ocaml.stdlib.Obj;
import ocaml.stdlib.Oo;
import ocaml.stdlib.Parsing;
import ocaml.stdlib.Pervasives;
import ocaml.stdlib.Printexc;
import ocaml.stdlib.Printf;
import ocaml.stdlib.Queue;
import ocaml.stdlib.Random;
import ocaml.stdlib.Scanf;
import ocaml.stdlib.Set;
import ocaml.stdlib.Sort;
import ocaml.stdlib.Stack;
import ocaml.stdlib.StdLabels;
import ocaml.stdlib.Stream;
import ocaml.stdlib.StringLabels;
import ocaml.stdlib.Sys;
import ocaml.stdlib.Weak;

import org.ocamljava.runtime.annotations.markers.EntryPoint;
import org.ocamljava.runtime.annotations.parameters.Parameters;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaException;
import org.ocamljava.runtime.parameters.NativeParameters;
import org.ocamljava.runtime.values.Value;

import pack.AccessFlag;
import pack.Annotation;
import pack.ArchiveBuilder;
import pack.ArchiveTraversal;
import pack.Assemble;
import pack.Assembler;
import pack.Attribute;
import pack.BaristaLibrary;
import pack.Bootstrap;
import pack.ByteCode;
import pack.ClassDefinition;
import pack.ClassFile;
import pack.ClassPath;
import pack.ClassPrinter;
import pack.ClassTraversal;
import pack.Code;
import pack.Command;
import pack.ConstantPool;
import pack.Consts;
import pack.ControlFlow;
import pack.CurrentVersion;
import pack.Descriptor;
import pack.Disassemble;
import pack.Disassembler;
import pack.ExtendableArray;
import pack.Field;
import pack.Flow;
import pack.FlowPrinter;
import pack.Graph;
import pack.GraphPrinter;
import pack.InputStream;
import pack.Instruction;
import pack.InvertibleArray;
import pack.JarGraph;
import pack.LdcConstraint;
import pack.LineUtils;
import pack.Lookup;
import pack.Manifest;
import pack.Method;
import pack.ModuleDefinition;
import pack.Name;
import pack.OutputStream;
import pack.PackageDefinition;
import pack.Peephole;
import pack.Predefined;
import pack.Print;
import pack.PrintVersion;
import pack.Reference;
import pack.Serialization;
import pack.Signature;
import pack.StackState;
import pack.UCharImpl;
import pack.UTF8BufferImpl;
import pack.UTF8Impl;
import pack.UTF8LexerStateImpl;
import pack.UTF8LineReaderImpl;
import pack.UTF8LineWriterImpl;
import pack.Utils;
import pack.Version;
import pack.XML;

/**
 * The class names in this annotation are plain strings, so the Java compiler does not check them.
 * A module added to, renamed in or removed from moduleMain or the loadConstant sequences must be
 * changed here by hand as well. The list follows the same order as the entry calls in moduleMain,
 * from ocaml.stdlib.Pervasives to ocaml.compilers.Javamain. It also names pack.ClassLoader and
 * pack.Lexer in full, just as the code below must, because neither is imported.
 */
@EntryPoint(
        standalone = true,
        linkedClasses = {
                "ocaml.stdlib.Pervasives",
                "ocaml.stdlib.Array",
                "ocaml.stdlib.List",
                "ocaml.stdlib.Char",
                "ocaml.stdlib.String",
                "ocaml.stdlib.Sys",
                "ocaml.stdlib.Sort",
                "ocaml.stdlib.Marshal",
                "ocaml.stdlib.Obj",
                "ocaml.stdlib.Int32",
                "ocaml.stdlib.Int64",
                "ocaml.stdlib.Nativeint",
                "ocaml.stdlib.Lexing",
                "ocaml.stdlib.Parsing",
                "ocaml.stdlib.Set",
                "ocaml.stdlib.Map",
                "ocaml.stdlib.Stack",
                "ocaml.stdlib.Queue",
                "ocaml.stdlib.CamlinternalLazy",
                "ocaml.stdlib.Lazy",
                "ocaml.stdlib.Stream",
                "ocaml.stdlib.Buffer",
                "ocaml.stdlib.Printf",
                "ocaml.stdlib.Arg",
                "ocaml.stdlib.Printexc",
                "ocaml.stdlib.Gc",
                "ocaml.stdlib.Digest",
                "ocaml.stdlib.Random",
                "ocaml.stdlib.Hashtbl",
                "ocaml.stdlib.Format",
                "ocaml.stdlib.Scanf",
                "ocaml.stdlib.Callback",
                "ocaml.stdlib.CamlinternalOO",
                "ocaml.stdlib.Oo",
                "ocaml.stdlib.CamlinternalMod",
                "ocaml.stdlib.Genlex",
                "ocaml.stdlib.Weak",
                "ocaml.stdlib.Filename",
                "ocaml.stdlib.Complex",
                "ocaml.stdlib.ArrayLabels",
                "ocaml.stdlib.ListLabels",
                "ocaml.stdlib.StringLabels",
                "ocaml.stdlib.MoreLabels",
                "ocaml.stdlib.StdLabels",
                "ocaml.otherlibs.bigarray.Bigarray",
                "ocaml.otherlibs.camomile.UnicodeString",
                "ocaml.otherlibs.camomile.ConfigInt",
                "ocaml.otherlibs.camomile.UReStrParserType",
                "ocaml.otherlibs.camomile.Database",
                "ocaml.otherlibs.camomile.CamomileDefaultConfig",
                "ocaml.otherlibs.camomile.Bitsvect",
                "ocaml.otherlibs.camomile.Bytesvect",
                "ocaml.otherlibs.camomile.AvlTree",
                "ocaml.otherlibs.camomile.ISet",
                "ocaml.otherlibs.camomile.IMap",
                "ocaml.otherlibs.camomile.Tbl31",
                "ocaml.otherlibs.camomile.Byte_labeled_dag",
                "ocaml.otherlibs.camomile.XArray",
                "ocaml.otherlibs.camomile.OOChannel",
                "ocaml.otherlibs.camomile.UChar",
                "ocaml.otherlibs.camomile.USet",
                "ocaml.otherlibs.camomile.UMap",
                "ocaml.otherlibs.camomile.UCharTbl",
                "ocaml.otherlibs.camomile.UText",
                "ocaml.otherlibs.camomile.XString",
                "ocaml.otherlibs.camomile.SubText",
                "ocaml.otherlibs.camomile.ULine",
                "ocaml.otherlibs.camomile.Locale",
                "ocaml.otherlibs.camomile.Hangul",
                "ocaml.otherlibs.camomile.Unidata",
                "ocaml.otherlibs.camomile.Charmap",
                "ocaml.otherlibs.camomile.Unimap",
                "ocaml.otherlibs.camomile.CharEncoding",
                "ocaml.otherlibs.camomile.UTF8",
                "ocaml.otherlibs.camomile.UTF16",
                "ocaml.otherlibs.camomile.UCS4",
                "ocaml.otherlibs.camomile.UPervasives",
                "ocaml.otherlibs.camomile.UCharInfo",
                "ocaml.otherlibs.camomile.UNF",
                "ocaml.otherlibs.camomile.UCol",
                "ocaml.otherlibs.camomile.CaseMap",
                "ocaml.otherlibs.camomile.URe",
                "ocaml.otherlibs.camomile.UReStrParser",
                "ocaml.otherlibs.camomile.UReStrLexer",
                "ocaml.otherlibs.camomile.UReStr",
                "ocaml.otherlibs.camomile.StringPrep_data",
                "ocaml.otherlibs.camomile.StringPrep",
                "ocaml.otherlibs.camomile.CamomileLibrary",
                "ocaml.otherlibs.camomile.CamomileLibraryDefault",
                "ocaml.otherlibs.camomile.CamomileLibraryDyn",
                "ocaml.otherlibs.unix.Unix",
                "ocaml.otherlibs.unix.UnixLabels",
                "ocaml.otherlibs.zip.Zlib",
                "ocaml.otherlibs.zip.Zip",
                "ocaml.otherlibs.zip.Gzip",
                "ocaml.otherlibs.str.Str",
                "pack.UCharImpl",
                "pack.UTF8Impl",
                "pack.UTF8BufferImpl",
                "pack.UTF8LexerStateImpl",
                "pack.Utils",
                "pack.Version",
                "pack.Consts",
                "pack.AccessFlag",
                "pack.Name",
                "pack.Descriptor",
                "pack.Reference",
                "pack.ExtendableArray",
                "pack.InputStream",
                "pack.InvertibleArray",
                "pack.OutputStream",
                "pack.ConstantPool",
                "pack.Annotation",
                "pack.Bootstrap",
                "pack.ByteCode",
                "pack.Instruction",
                "pack.Signature",
                "pack.Attribute",
                "pack.Field",
                "pack.Method",
                "pack.ClassTraversal",
                "pack.ClassFile",
                "pack.LdcConstraint",
                "pack.ClassDefinition",
                "pack.PackageDefinition",
                "pack.ArchiveTraversal",
                "pack.XML",
                "pack.Graph",
                "pack.ControlFlow",
                "pack.Peephole",
                "pack.ModuleDefinition",
                "pack.ClassPath",
                "pack.ClassLoader",
                "pack.StackState",
                "pack.Code",
                "pack.Serialization",
                "pack.Command",
                "pack.UTF8LineReaderImpl",
                "pack.UTF8LineWriterImpl",
                "pack.LineUtils",
                "pack.Lexer",
                "pack.Assembler",
                "pack.Assemble",
                "pack.Lookup",
                "pack.Disassembler",
                "pack.Disassemble",
                "pack.FlowPrinter",
                "pack.Flow",
                "pack.GraphPrinter",
                "pack.JarGraph",
                "pack.ClassPrinter",
                "pack.Print",
                "pack.CurrentVersion",
                "pack.PrintVersion",
                "pack.Predefined",
                "pack.Manifest",
                "pack.ArchiveBuilder",
                "pack.BaristaLibrary",
                "ocaml.compilers.Misc",
                "ocaml.compilers.Tbl",
                "ocaml.compilers.Config",
                "ocaml.compilers.Clflags",
                "ocaml.compilers.Terminfo",
                "ocaml.compilers.Ccomp",
                "ocaml.compilers.Warnings",
                "ocaml.compilers.Consistbl",
                "ocaml.compilers.Location",
                "ocaml.compilers.Longident",
                "ocaml.compilers.Syntaxerr",
                "ocaml.compilers.Parser",
                "ocaml.compilers.Lexer",
                "ocaml.compilers.Parse",
                "ocaml.compilers.Printast",
                "ocaml.compilers.Ident",
                "ocaml.compilers.Path",
                "ocaml.compilers.Primitive",
                "ocaml.compilers.Types",
                "ocaml.compilers.Btype",
                "ocaml.compilers.Oprint",
                "ocaml.compilers.Subst",
                "ocaml.compilers.Predef",
                "ocaml.compilers.Datarepr",
                "ocaml.compilers.Cmi_format",
                "ocaml.compilers.Env",
                "ocaml.compilers.Typedtree",
                "ocaml.compilers.Printtyped",
                "ocaml.compilers.Ctype",
                "ocaml.compilers.Printtyp",
                "ocaml.compilers.Includeclass",
                "ocaml.compilers.Mtype",
                "ocaml.compilers.Includecore",
                "ocaml.compilers.Includemod",
                "ocaml.compilers.Typetexp",
                "ocaml.compilers.Parmatch",
                "ocaml.compilers.Cmt_format",
                "ocaml.compilers.Stypes",
                "ocaml.compilers.Typecore",
                "ocaml.compilers.Typedecl",
                "ocaml.compilers.Typeclass",
                "ocaml.compilers.Typemod",
                "ocaml.compilers.Lambda",
                "ocaml.compilers.Printlambda",
                "ocaml.compilers.Typeopt",
                "ocaml.compilers.Switch",
                "ocaml.compilers.Matching",
                "ocaml.compilers.Translobj",
                "ocaml.compilers.Translcore",
                "ocaml.compilers.Translclass",
                "ocaml.compilers.Translmod",
                "ocaml.compilers.Simplif",
                "ocaml.compilers.Runtimedef",
                "ocaml.compilers.Pparse",
                "ocaml.compilers.Main_args",
                "ocaml.compilers.Jclflags",
                "ocaml.compilers.Jconfig",
                "ocaml.compilers.Jcomp",
                "ocaml.compilers.Jutils",
                "ocaml.compilers.Jconv",
                "ocaml.compilers.Debuginfo",
                "ocaml.compilers.Instrtree",
                "ocaml.compilers.Bytecodeutils",
                "ocaml.compilers.Ziputils",
                "ocaml.compilers.Jlambda",
                "ocaml.compilers.Printjlambda",
                "ocaml.compilers.Macroinstr",
                "ocaml.compilers.Printminstr",
                "ocaml.compilers.Printbytecode",
                "ocaml.compilers.Runtimeprimitives",
                "ocaml.compilers.Jcompilenv",
                "ocaml.compilers.Jexternal",
                "ocaml.compilers.Bytecodegen",
                "ocaml.compilers.Javalink",
                "ocaml.compilers.Javalibrarian",
                "ocaml.compilers.Jclosure",
                "ocaml.compilers.Macrogen",
                "ocaml.compilers.Javagen",
                "ocaml.compilers.Javapackager",
                "ocaml.compilers.Java_args",
                "ocaml.compilers.Javaerrors",
                "ocaml.compilers.Javacompile",
                "ocaml.compilers.Javamain"})
public final class ocamljavaMain extends AbstractNativeRunner {

    // Both static launchers use this constructor, passing NativeParameters built from the bundled
    // parameters resource. The constructor is private and the class final, so those two launchers
    // and copy are the only code that can create an instance. This class declares no fields, so
    // the constructor adds no state and forwards the parameters to the base runner unchanged.
    private ocamljavaMain(final NativeParameters parameters) {
        // The parameters are handed over before any exception registration or loadConstant call,
        // since those calls are made on the finished instance only after construction returns.
        super(parameters);
    }

    // This copy constructor backs copy(). Because this class holds no fields, the base-class
    // constructor it forwards to decides everything a copy takes over from the source runner.
    private ocamljavaMain(final ocamljavaMain main) {
        super(main);
    }

    // Overrides the base runner's copy hook.
    @Override
    public AbstractNativeRunner copy() {
        // The copy is built by this class's own copy constructor, so it has the concrete type
        // ocamljavaMain and carries the same moduleMain sequence as the runner it came from.
        return new ocamljavaMain(this);
    }

    // This method holds the program's module initialization as one straight-line sequence. Entries
    // run in exactly the order written, which matches the annotation's list: standard library
    // first, then Bigarray and the other libraries, then the pack classes, and last the classes of
    // this package ending with Javamain.
    @Override
    protected void moduleMain() {
        // The whole sequence sits in one try block, so the first entry that throws stops it. No
        // later entry runs, and result keeps the value of the last entry that returned normally,
        // or its earlier value if Pervasives itself throws.
        try {
            // Every step has the same two-line shape: the entry's return value overwrites the
            // inherited result field, then incrGlobalsInited is called once. The call comes only
            // after a normal return, so the number of calls made equals the number of entries that
            // completed. For example, if the third entry, List, throws, exactly two calls have
            // been made, for Pervasives and Array.
            result = Pervasives.entry();
            incrGlobalsInited();
            result = Array.entry();
            incrGlobalsInited();
            result = List.entry();
            incrGlobalsInited();
            result = Char.entry();
            incrGlobalsInited();
            // The full package name is required because the simple name String means
            // java.lang.String in this file. The String[] args parameters of the static methods
            // below depend on that meaning, so ocaml.stdlib.String is never imported.
            result = ocaml.stdlib.String.entry();
            incrGlobalsInited();
            result = Sys.entry();
            incrGlobalsInited();
            result = Sort.entry();
            incrGlobalsInited();
            result = Marshal.entry();
            incrGlobalsInited();
            result = Obj.entry();
            incrGlobalsInited();
            result = Int32.entry();
            incrGlobalsInited();
            result = Int64.entry();
            incrGlobalsInited();
            result = Nativeint.entry();
            incrGlobalsInited();
            result = Lexing.entry();
            incrGlobalsInited();
            result = Parsing.entry();
            incrGlobalsInited();
            result = Set.entry();
            incrGlobalsInited();
            result = Map.entry();
            incrGlobalsInited();
            result = Stack.entry();
            incrGlobalsInited();
            result = Queue.entry();
            incrGlobalsInited();
            result = CamlinternalLazy.entry();
            incrGlobalsInited();
            result = Lazy.entry();
            incrGlobalsInited();
            result = Stream.entry();
            incrGlobalsInited();
            result = Buffer.entry();
            incrGlobalsInited();
            result = Printf.entry();
            incrGlobalsInited();
            result = Arg.entry();
            incrGlobalsInited();
            result = Printexc.entry();
            incrGlobalsInited();
            result = Gc.entry();
            incrGlobalsInited();
            result = Digest.entry();
            incrGlobalsInited();
            result = Random.entry();
            incrGlobalsInited();
            result = Hashtbl.entry();
            incrGlobalsInited();
            result = Format.entry();
            incrGlobalsInited();
            result = Scanf.entry();
            incrGlobalsInited();
            result = Callback.entry();
            incrGlobalsInited();
            result = CamlinternalOO.entry();
            incrGlobalsInited();
            result = Oo.entry();
            incrGlobalsInited();
            result = CamlinternalMod.entry();
            incrGlobalsInited();
            result = Genlex.entry();
            incrGlobalsInited();
            result = Weak.entry();
            incrGlobalsInited();
            result = Filename.entry();
            incrGlobalsInited();
            result = Complex.entry();
            incrGlobalsInited();
            result = ArrayLabels.entry();
            incrGlobalsInited();
            result = ListLabels.entry();
            incrGlobalsInited();
            result = StringLabels.entry();
            incrGlobalsInited();
            result = MoreLabels.entry();
            incrGlobalsInited();
            result = StdLabels.entry();
            incrGlobalsInited();
            // Bigarray follows StdLabels, the last standard library module. The entries then leave
            // the standard library, in the same order as the annotation's list.
            result = Bigarray.entry();
            incrGlobalsInited();
            // This starts the camomile package's modules, which form one unbroken run up to
            // CamomileLibraryDyn. The annotation keeps the same grouping, so a new module of this
            // package belongs inside this run at the matching position in every list.
            result = UnicodeString.entry();
            incrGlobalsInited();
            result = ConfigInt.entry();
            incrGlobalsInited();
            result = UReStrParserType.entry();
            incrGlobalsInited();
            result = Database.entry();
            incrGlobalsInited();
            result = CamomileDefaultConfig.entry();
            incrGlobalsInited();
            result = Bitsvect.entry();
            incrGlobalsInited();
            result = Bytesvect.entry();
            incrGlobalsInited();
            result = AvlTree.entry();
            incrGlobalsInited();
            result = ISet.entry();
            incrGlobalsInited();
            result = IMap.entry();
            incrGlobalsInited();
            result = Tbl31.entry();
            incrGlobalsInited();
            result = Byte_labeled_dag.entry();
            incrGlobalsInited();
            result = XArray.entry();
            incrGlobalsInited();
            result = OOChannel.entry();
            incrGlobalsInited();
            result = UChar.entry();
            incrGlobalsInited();
            result = USet.entry();
            incrGlobalsInited();
            result = UMap.entry();
            incrGlobalsInited();
            result = UCharTbl.entry();
            incrGlobalsInited();
            result = UText.entry();
            incrGlobalsInited();
            result = XString.entry();
            incrGlobalsInited();
            result = SubText.entry();
            incrGlobalsInited();
            result = ULine.entry();
            incrGlobalsInited();
            result = Locale.entry();
            incrGlobalsInited();
            result = Hangul.entry();
            incrGlobalsInited();
            result = Unidata.entry();
            incrGlobalsInited();
            result = Charmap.entry();
            incrGlobalsInited();
            result = Unimap.entry();
            incrGlobalsInited();
            result = CharEncoding.entry();
            incrGlobalsInited();
            result = UTF8.entry();
            incrGlobalsInited();
            result = UTF16.entry();
            incrGlobalsInited();
            result = UCS4.entry();
            incrGlobalsInited();
            result = UPervasives.entry();
            incrGlobalsInited();
            result = UCharInfo.entry();
            incrGlobalsInited();
            result = UNF.entry();
            incrGlobalsInited();
            result = UCol.entry();
            incrGlobalsInited();
            result = CaseMap.entry();
            incrGlobalsInited();
            result = URe.entry();
            incrGlobalsInited();
            result = UReStrParser.entry();
            incrGlobalsInited();
            result = UReStrLexer.entry();
            incrGlobalsInited();
            result = UReStr.entry();
            incrGlobalsInited();
            result = StringPrep_data.entry();
            incrGlobalsInited();
            result = StringPrep.entry();
            incrGlobalsInited();
            result = CamomileLibrary.entry();
            incrGlobalsInited();
            result = CamomileLibraryDefault.entry();
            incrGlobalsInited();
            result = CamomileLibraryDyn.entry();
            incrGlobalsInited();
            // Unix and UnixLabels, then the zip package's Zlib, Zip and Gzip, and finally Str
            // complete the library modules before the pack classes begin.
            result = Unix.entry();
            incrGlobalsInited();
            result = UnixLabels.entry();
            incrGlobalsInited();
            result = Zlib.entry();
            incrGlobalsInited();
            result = Zip.entry();
            incrGlobalsInited();
            result = Gzip.entry();
            incrGlobalsInited();
            result = Str.entry();
            incrGlobalsInited();
            // This starts the pack package's classes. In this file, their imports give names such
            // as InputStream, OutputStream, Method, Field and Annotation to the pack classes, so
            // the Java types of the same simple names must be written in full. That is why
            // mainScripting spells out java.io.InputStream and java.util.Map.
            result = UCharImpl.entry();
            incrGlobalsInited();
            result = UTF8Impl.entry();
            incrGlobalsInited();
            result = UTF8BufferImpl.entry();
            incrGlobalsInited();
            result = UTF8LexerStateImpl.entry();
            incrGlobalsInited();
            result = Utils.entry();
            incrGlobalsInited();
            result = Version.entry();
            incrGlobalsInited();
            result = Consts.entry();
            incrGlobalsInited();
            result = AccessFlag.entry();
            incrGlobalsInited();
            result = Name.entry();
            incrGlobalsInited();
            result = Descriptor.entry();
            incrGlobalsInited();
            result = Reference.entry();
            incrGlobalsInited();
            result = ExtendableArray.entry();
            incrGlobalsInited();
            result = InputStream.entry();
            incrGlobalsInited();
            result = InvertibleArray.entry();
            incrGlobalsInited();
            result = OutputStream.entry();
            incrGlobalsInited();
            result = ConstantPool.entry();
            incrGlobalsInited();
            result = Annotation.entry();
            incrGlobalsInited();
            result = Bootstrap.entry();
            incrGlobalsInited();
            result = ByteCode.entry();
            incrGlobalsInited();
            result = Instruction.entry();
            incrGlobalsInited();
            result = Signature.entry();
            incrGlobalsInited();
            result = Attribute.entry();
            incrGlobalsInited();
            result = Field.entry();
            incrGlobalsInited();
            result = Method.entry();
            incrGlobalsInited();
            result = ClassTraversal.entry();
            incrGlobalsInited();
            result = ClassFile.entry();
            incrGlobalsInited();
            result = LdcConstraint.entry();
            incrGlobalsInited();
            result = ClassDefinition.entry();
            incrGlobalsInited();
            result = PackageDefinition.entry();
            incrGlobalsInited();
            result = ArchiveTraversal.entry();
            incrGlobalsInited();
            result = XML.entry();
            incrGlobalsInited();
            result = Graph.entry();
            incrGlobalsInited();
            result = ControlFlow.entry();
            incrGlobalsInited();
            result = Peephole.entry();
            incrGlobalsInited();
            result = ModuleDefinition.entry();
            incrGlobalsInited();
            result = ClassPath.entry();
            incrGlobalsInited();
            // This call uses the full name because pack.ClassLoader is not imported. The bare name
            // ClassLoader resolves to java.lang.ClassLoader, which has no entry method, so the
            // qualifier cannot be dropped.
            result = pack.ClassLoader.entry();
            incrGlobalsInited();
            result = StackState.entry();
            incrGlobalsInited();
            result = Code.entry();
            incrGlobalsInited();
            result = Serialization.entry();
            incrGlobalsInited();
            result = Command.entry();
            incrGlobalsInited();
            result = UTF8LineReaderImpl.entry();
            incrGlobalsInited();
            result = UTF8LineWriterImpl.entry();
            incrGlobalsInited();
            result = LineUtils.entry();
            incrGlobalsInited();
            // The qualifier matters here. The simple name Lexer in this file means
            // ocaml.compilers.Lexer from the same package, whose entry runs much later. Dropping
            // pack. would skip pack.Lexer and run the other Lexer's entry twice.
            result = pack.Lexer.entry();
            incrGlobalsInited();
            result = Assembler.entry();
            incrGlobalsInited();
            result = Assemble.entry();
            incrGlobalsInited();
            result = Lookup.entry();
            incrGlobalsInited();
            result = Disassembler.entry();
            incrGlobalsInited();
            result = Disassemble.entry();
            incrGlobalsInited();
            result = FlowPrinter.entry();
            incrGlobalsInited();
            result = Flow.entry();
            incrGlobalsInited();
            result = GraphPrinter.entry();
            incrGlobalsInited();
            result = JarGraph.entry();
            incrGlobalsInited();
            result = ClassPrinter.entry();
            incrGlobalsInited();
            result = Print.entry();
            incrGlobalsInited();
            result = CurrentVersion.entry();
            incrGlobalsInited();
            result = PrintVersion.entry();
            incrGlobalsInited();
            result = Predefined.entry();
            incrGlobalsInited();
            result = Manifest.entry();
            incrGlobalsInited();
            result = ArchiveBuilder.entry();
            incrGlobalsInited();
            result = BaristaLibrary.entry();
            incrGlobalsInited();
            // From Misc onward the entries belong to this same package, so none of these classes
            // needs an import. They keep the annotation's order through to Javamain.
            result = Misc.entry();
            incrGlobalsInited();
            result = Tbl.entry();
            incrGlobalsInited();
            result = Config.entry();
            incrGlobalsInited();
            result = Clflags.entry();
            incrGlobalsInited();
            result = Terminfo.entry();
            incrGlobalsInited();
            result = Ccomp.entry();
            incrGlobalsInited();
            result = Warnings.entry();
            incrGlobalsInited();
            result = Consistbl.entry();
            incrGlobalsInited();
            result = Location.entry();
            incrGlobalsInited();
            result = Longident.entry();
            incrGlobalsInited();
            result = Syntaxerr.entry();
            incrGlobalsInited();
            result = Parser.entry();
            incrGlobalsInited();
            // This is ocaml.compilers.Lexer, resolved through the current package. It is not the
            // pack.Lexer whose entry ran earlier in the sequence.
            result = Lexer.entry();
            incrGlobalsInited();
            result = Parse.entry();
            incrGlobalsInited();
            result = Printast.entry();
            incrGlobalsInited();
            result = Ident.entry();
            incrGlobalsInited();
            result = Path.entry();
            incrGlobalsInited();
            result = Primitive.entry();
            incrGlobalsInited();
            result = Types.entry();
            incrGlobalsInited();
            result = Btype.entry();
            incrGlobalsInited();
            result = Oprint.entry();
            incrGlobalsInited();
            result = Subst.entry();
            incrGlobalsInited();
            result = Predef.entry();
            incrGlobalsInited();
            result = Datarepr.entry();
            incrGlobalsInited();
            result = Cmi_format.entry();
            incrGlobalsInited();
            result = Env.entry();
            incrGlobalsInited();
            result = Typedtree.entry();
            incrGlobalsInited();
            result = Printtyped.entry();
            incrGlobalsInited();
            result = Ctype.entry();
            incrGlobalsInited();
            result = Printtyp.entry();
            incrGlobalsInited();
            result = Includeclass.entry();
            incrGlobalsInited();
            result = Mtype.entry();
            incrGlobalsInited();
            result = Includecore.entry();
            incrGlobalsInited();
            result = Includemod.entry();
            incrGlobalsInited();
            result = Typetexp.entry();
            incrGlobalsInited();
            result = Parmatch.entry();
            incrGlobalsInited();
            result = Cmt_format.entry();
            incrGlobalsInited();
            result = Stypes.entry();
            incrGlobalsInited();
            result = Typecore.entry();
            incrGlobalsInited();
            result = Typedecl.entry();
            incrGlobalsInited();
            result = Typeclass.entry();
            incrGlobalsInited();
            result = Typemod.entry();
            incrGlobalsInited();
            result = Lambda.entry();
            incrGlobalsInited();
            result = Printlambda.entry();
            incrGlobalsInited();
            result = Typeopt.entry();
            incrGlobalsInited();
            result = Switch.entry();
            incrGlobalsInited();
            result = Matching.entry();
            incrGlobalsInited();
            result = Translobj.entry();
            incrGlobalsInited();
            result = Translcore.entry();
            incrGlobalsInited();
            result = Translclass.entry();
            incrGlobalsInited();
            result = Translmod.entry();
            incrGlobalsInited();
            result = Simplif.entry();
            incrGlobalsInited();
            result = Runtimedef.entry();
            incrGlobalsInited();
            result = Pparse.entry();
            incrGlobalsInited();
            result = Main_args.entry();
            incrGlobalsInited();
            result = Jclflags.entry();
            incrGlobalsInited();
            result = Jconfig.entry();
            incrGlobalsInited();
            result = Jcomp.entry();
            incrGlobalsInited();
            result = Jutils.entry();
            incrGlobalsInited();
            result = Jconv.entry();
            incrGlobalsInited();
            result = Debuginfo.entry();
            incrGlobalsInited();
            result = Instrtree.entry();
            incrGlobalsInited();
            result = Bytecodeutils.entry();
            incrGlobalsInited();
            result = Ziputils.entry();
            incrGlobalsInited();
            result = Jlambda.entry();
            incrGlobalsInited();
            result = Printjlambda.entry();
            incrGlobalsInited();
            result = Macroinstr.entry();
            incrGlobalsInited();
            result = Printminstr.entry();
            incrGlobalsInited();
            result = Printbytecode.entry();
            incrGlobalsInited();
            result = Runtimeprimitives.entry();
            incrGlobalsInited();
            result = Jcompilenv.entry();
            incrGlobalsInited();
            result = Jexternal.entry();
            incrGlobalsInited();
            result = Bytecodegen.entry();
            incrGlobalsInited();
            result = Javalink.entry();
            incrGlobalsInited();
            result = Javalibrarian.entry();
            incrGlobalsInited();
            result = Jclosure.entry();
            incrGlobalsInited();
            result = Macrogen.entry();
            incrGlobalsInited();
            result = Javagen.entry();
            incrGlobalsInited();
            result = Javapackager.entry();
            incrGlobalsInited();
            result = Java_args.entry();
            incrGlobalsInited();
            result = Javaerrors.entry();
            incrGlobalsInited();
            result = Javacompile.entry();
            incrGlobalsInited();
            // Javamain's entry is the last step. When every entry returns normally, its return
            // value is what result holds once moduleMain finishes.
            result = Javamain.entry();
            incrGlobalsInited();
        } catch (final Throwable undeclared) {
            // Catches any Throwable, errors included, and passes it through rethrow. It leaves
            // moduleMain as the same object with the same type, neither wrapped nor logged. The
            // throw keyword only satisfies the compiler's flow analysis, because rethrow never
            // returns normally.
            throw rethrow(undeclared);
        }
    }

    // Builds, sets up and runs one runner wired to the process's standard streams, then returns
    // that runner so the caller can inspect it after the run. Among the shown code only main calls
    // this method, and main ignores the return value. The throws clause lets OCamlJavaException
    // from construction, setup or execution reach the caller.
    public static ocamljavaMain mainWithReturn(final String[] args) throws OCamlJavaException {
        // The resource name has no leading slash, so Class.getResourceAsStream resolves it against
        // this class's package, as ocaml/compilers/ocamljava.parameters on the class path. The
        // arguments, System.in, System.out, System.err, the false flag, the jar name and this
        // class literal all go to Parameters.fromStream unchanged.
        final ocamljavaMain main = new ocamljavaMain(Parameters.fromStream(ocamljavaMain.class.getResourceAsStream("ocamljava.parameters"), args, System.in, System.out, System.err, false, "ocamljava.jar", ocamljavaMain.class));
        // The predefined exception names are registered before any loadConstant call and before
        // execute. The same twelve names appear in the same order in mainScripting. They are plain
        // strings with no compile-time check, so each must keep the exact spelling of the OCaml
        // built-in exception it names.
        main.registerPredefinedException("Out_of_memory");
        main.registerPredefinedException("Sys_error");
        main.registerPredefinedException("Failure");
        main.registerPredefinedException("Invalid_argument");
        main.registerPredefinedException("End_of_file");
        main.registerPredefinedException("Division_by_zero");
        main.registerPredefinedException("Not_found");
        main.registerPredefinedException("Match_failure");
        main.registerPredefinedException("Stack_overflow");
        main.registerPredefinedException("Sys_blocked_io");
        main.registerPredefinedException("Assert_failure");
        main.registerPredefinedException("Undefined_recursive_module");
        // There is one loadConstant call per module class, in the annotation's order, each passing
        // the Class object itself. Unlike the annotation's strings, these class literals are
        // checked by the compiler, so a renamed or missing class fails the build here instead of
        // going unnoticed.
        main.loadConstant(Pervasives.class);
        main.loadConstant(Array.class);
        main.loadConstant(List.class);
        main.loadConstant(Char.class);
        // The full name is needed here for the same reason as in moduleMain: String alone means
        // java.lang.String in this file.
        main.loadConstant(ocaml.stdlib.String.class);
        main.loadConstant(Sys.class);
        main.loadConstant(Sort.class);
        main.loadConstant(Marshal.class);
        main.loadConstant(Obj.class);
        main.loadConstant(Int32.class);
        main.loadConstant(Int64.class);
        main.loadConstant(Nativeint.class);
        main.loadConstant(Lexing.class);
        main.loadConstant(Parsing.class);
        main.loadConstant(Set.class);
        main.loadConstant(Map.class);
        main.loadConstant(Stack.class);
        main.loadConstant(Queue.class);
        main.loadConstant(CamlinternalLazy.class);
        main.loadConstant(Lazy.class);
        main.loadConstant(Stream.class);
        main.loadConstant(Buffer.class);
        main.loadConstant(Printf.class);
        main.loadConstant(Arg.class);
        main.loadConstant(Printexc.class);
        main.loadConstant(Gc.class);
        main.loadConstant(Digest.class);
        main.loadConstant(Random.class);
        main.loadConstant(Hashtbl.class);
        main.loadConstant(Format.class);
        main.loadConstant(Scanf.class);
        main.loadConstant(Callback.class);
        main.loadConstant(CamlinternalOO.class);
        main.loadConstant(Oo.class);
        main.loadConstant(CamlinternalMod.class);
        main.loadConstant(Genlex.class);
        main.loadConstant(Weak.class);
        main.loadConstant(Filename.class);
        main.loadConstant(Complex.class);
        main.loadConstant(ArrayLabels.class);
        main.loadConstant(ListLabels.class);
        main.loadConstant(StringLabels.class);
        main.loadConstant(MoreLabels.class);
        main.loadConstant(StdLabels.class);
        // Bigarray.class comes right after the standard library classes, matching its place
        // between StdLabels and the camomile modules in moduleMain.
        main.loadConstant(Bigarray.class);
        main.loadConstant(UnicodeString.class);
        main.loadConstant(ConfigInt.class);
        main.loadConstant(UReStrParserType.class);
        main.loadConstant(Database.class);
        main.loadConstant(CamomileDefaultConfig.class);
        main.loadConstant(Bitsvect.class);
        main.loadConstant(Bytesvect.class);
        main.loadConstant(AvlTree.class);
        main.loadConstant(ISet.class);
        main.loadConstant(IMap.class);
        main.loadConstant(Tbl31.class);
        main.loadConstant(Byte_labeled_dag.class);
        main.loadConstant(XArray.class);
        main.loadConstant(OOChannel.class);
        main.loadConstant(UChar.class);
        main.loadConstant(USet.class);
        main.loadConstant(UMap.class);
        main.loadConstant(UCharTbl.class);
        main.loadConstant(UText.class);
        main.loadConstant(XString.class);
        main.loadConstant(SubText.class);
        main.loadConstant(ULine.class);
        main.loadConstant(Locale.class);
        main.loadConstant(Hangul.class);
        main.loadConstant(Unidata.class);
        main.loadConstant(Charmap.class);
        main.loadConstant(Unimap.class);
        main.loadConstant(CharEncoding.class);
        main.loadConstant(UTF8.class);
        main.loadConstant(UTF16.class);
        main.loadConstant(UCS4.class);
        main.loadConstant(UPervasives.class);
        main.loadConstant(UCharInfo.class);
        main.loadConstant(UNF.class);
        main.loadConstant(UCol.class);
        main.loadConstant(CaseMap.class);
        main.loadConstant(URe.class);
        main.loadConstant(UReStrParser.class);
        main.loadConstant(UReStrLexer.class);
        main.loadConstant(UReStr.class);
        main.loadConstant(StringPrep_data.class);
        main.loadConstant(StringPrep.class);
        main.loadConstant(CamomileLibrary.class);
        main.loadConstant(CamomileLibraryDefault.class);
        main.loadConstant(CamomileLibraryDyn.class);
        // The unix, zip and str classes follow the camomile run in the same order as their entry
        // calls.
        main.loadConstant(Unix.class);
        main.loadConstant(UnixLabels.class);
        main.loadConstant(Zlib.class);
        main.loadConstant(Zip.class);
        main.loadConstant(Gzip.class);
        main.loadConstant(Str.class);
        // The pack classes start here, in the same order as their entries. Several of their simple
        // names hide same-named Java types in this file.
        main.loadConstant(UCharImpl.class);
        main.loadConstant(UTF8Impl.class);
        main.loadConstant(UTF8BufferImpl.class);
        main.loadConstant(UTF8LexerStateImpl.class);
        main.loadConstant(Utils.class);
        main.loadConstant(Version.class);
        main.loadConstant(Consts.class);
        main.loadConstant(AccessFlag.class);
        main.loadConstant(Name.class);
        main.loadConstant(Descriptor.class);
        main.loadConstant(Reference.class);
        main.loadConstant(ExtendableArray.class);
        main.loadConstant(InputStream.class);
        main.loadConstant(InvertibleArray.class);
        main.loadConstant(OutputStream.class);
        main.loadConstant(ConstantPool.class);
        main.loadConstant(Annotation.class);
        main.loadConstant(Bootstrap.class);
        main.loadConstant(ByteCode.class);
        main.loadConstant(Instruction.class);
        main.loadConstant(Signature.class);
        main.loadConstant(Attribute.class);
        main.loadConstant(Field.class);
        main.loadConstant(Method.class);
        main.loadConstant(ClassTraversal.class);
        main.loadConstant(ClassFile.class);
        main.loadConstant(LdcConstraint.class);
        main.loadConstant(ClassDefinition.class);
        main.loadConstant(PackageDefinition.class);
        main.loadConstant(ArchiveTraversal.class);
        main.loadConstant(XML.class);
        main.loadConstant(Graph.class);
        main.loadConstant(ControlFlow.class);
        main.loadConstant(Peephole.class);
        main.loadConstant(ModuleDefinition.class);
        main.loadConstant(ClassPath.class);
        // pack.ClassLoader.class needs its full name for the same reason as in moduleMain. The
        // bare name is java.lang.ClassLoader, and passing that class would register the wrong
        // type.
        main.loadConstant(pack.ClassLoader.class);
        main.loadConstant(StackState.class);
        main.loadConstant(Code.class);
        main.loadConstant(Serialization.class);
        main.loadConstant(Command.class);
        main.loadConstant(UTF8LineReaderImpl.class);
        main.loadConstant(UTF8LineWriterImpl.class);
        main.loadConstant(LineUtils.class);
        // This is pack.Lexer, and the plain Lexer.class further down is ocaml.compilers.Lexer.
        // Each must appear exactly once to keep this list aligned with the entry calls.
        main.loadConstant(pack.Lexer.class);
        main.loadConstant(Assembler.class);
        main.loadConstant(Assemble.class);
        main.loadConstant(Lookup.class);
        main.loadConstant(Disassembler.class);
        main.loadConstant(Disassemble.class);
        main.loadConstant(FlowPrinter.class);
        main.loadConstant(Flow.class);
        main.loadConstant(GraphPrinter.class);
        main.loadConstant(JarGraph.class);
        main.loadConstant(ClassPrinter.class);
        main.loadConstant(Print.class);
        main.loadConstant(CurrentVersion.class);
        main.loadConstant(PrintVersion.class);
        main.loadConstant(Predefined.class);
        main.loadConstant(Manifest.class);
        main.loadConstant(ArchiveBuilder.class);
        main.loadConstant(BaristaLibrary.class);
        // From Misc onward the classes come from this package, listed as in moduleMain.
        main.loadConstant(Misc.class);
        main.loadConstant(Tbl.class);
        main.loadConstant(Config.class);
        main.loadConstant(Clflags.class);
        main.loadConstant(Terminfo.class);
        main.loadConstant(Ccomp.class);
        main.loadConstant(Warnings.class);
        main.loadConstant(Consistbl.class);
        main.loadConstant(Location.class);
        main.loadConstant(Longident.class);
        main.loadConstant(Syntaxerr.class);
        main.loadConstant(Parser.class);
        // This bare Lexer is ocaml.compilers.Lexer. It is distinct from the pack.Lexer loaded
        // earlier, and both are required.
        main.loadConstant(Lexer.class);
        main.loadConstant(Parse.class);
        main.loadConstant(Printast.class);
        main.loadConstant(Ident.class);
        main.loadConstant(Path.class);
        main.loadConstant(Primitive.class);
        main.loadConstant(Types.class);
        main.loadConstant(Btype.class);
        main.loadConstant(Oprint.class);
        main.loadConstant(Subst.class);
        main.loadConstant(Predef.class);
        main.loadConstant(Datarepr.class);
        main.loadConstant(Cmi_format.class);
        main.loadConstant(Env.class);
        main.loadConstant(Typedtree.class);
        main.loadConstant(Printtyped.class);
        main.loadConstant(Ctype.class);
        main.loadConstant(Printtyp.class);
        main.loadConstant(Includeclass.class);
        main.loadConstant(Mtype.class);
        main.loadConstant(Includecore.class);
        main.loadConstant(Includemod.class);
        main.loadConstant(Typetexp.class);
        main.loadConstant(Parmatch.class);
        main.loadConstant(Cmt_format.class);
        main.loadConstant(Stypes.class);
        main.loadConstant(Typecore.class);
        main.loadConstant(Typedecl.class);
        main.loadConstant(Typeclass.class);
        main.loadConstant(Typemod.class);
        main.loadConstant(Lambda.class);
        main.loadConstant(Printlambda.class);
        main.loadConstant(Typeopt.class);
        main.loadConstant(Switch.class);
        main.loadConstant(Matching.class);
        main.loadConstant(Translobj.class);
        main.loadConstant(Translcore.class);
        main.loadConstant(Translclass.class);
        main.loadConstant(Translmod.class);
        main.loadConstant(Simplif.class);
        main.loadConstant(Runtimedef.class);
        main.loadConstant(Pparse.class);
        main.loadConstant(Main_args.class);
        main.loadConstant(Jclflags.class);
        main.loadConstant(Jconfig.class);
        main.loadConstant(Jcomp.class);
        main.loadConstant(Jutils.class);
        main.loadConstant(Jconv.class);
        main.loadConstant(Debuginfo.class);
        main.loadConstant(Instrtree.class);
        main.loadConstant(Bytecodeutils.class);
        main.loadConstant(Ziputils.class);
        main.loadConstant(Jlambda.class);
        main.loadConstant(Printjlambda.class);
        main.loadConstant(Macroinstr.class);
        main.loadConstant(Printminstr.class);
        main.loadConstant(Printbytecode.class);
        main.loadConstant(Runtimeprimitives.class);
        main.loadConstant(Jcompilenv.class);
        main.loadConstant(Jexternal.class);
        main.loadConstant(Bytecodegen.class);
        main.loadConstant(Javalink.class);
        main.loadConstant(Javalibrarian.class);
        main.loadConstant(Jclosure.class);
        main.loadConstant(Macrogen.class);
        main.loadConstant(Javagen.class);
        main.loadConstant(Javapackager.class);
        main.loadConstant(Java_args.class);
        main.loadConstant(Javaerrors.class);
        main.loadConstant(Javacompile.class);
        // Javamain is the final class loaded, matching its place as the last entry in moduleMain.
        main.loadConstant(Javamain.class);
        // Every setup call comes before execute. A registration placed after this line would run
        // only after execute had returned, too late for the run itself.
        main.execute();
        // The runner is returned only after execute returns normally. If execute throws, nothing
        // is returned and the exception reaches the caller through the throws clause.
        return main;
    }

    // An embedding variant of mainWithReturn. It does the same setup, but uses the caller's stream
    // objects instead of System.in, System.out and System.err, passes the bindings map to
    // executeWithBindings instead of calling execute, and returns the Value from getResult rather
    // than the runner. The raw java.util.Map type and the full java.io.InputStream name are needed
    // because Map and InputStream mean ocaml.stdlib.Map and pack.InputStream in this file.
    public static Value mainScripting(final String[] args, final java.util.Map bindings, final java.io.InputStream input, final PrintStream out, final PrintStream err) throws OCamlJavaException {
        // The local has the base type AbstractNativeRunner, since only base-class methods are
        // called on it. The resource, false flag, jar name and class literal match mainWithReturn
        // exactly, so the two launchers differ only in their arguments and streams.
        final AbstractNativeRunner runner = new ocamljavaMain(Parameters.fromStream(ocamljavaMain.class.getResourceAsStream("ocamljava.parameters"), args, input, out, err, false, "ocamljava.jar", ocamljavaMain.class));
        // These are the same twelve names in the same order as in mainWithReturn. A name added in
        // one launcher must be added in the other, or the two would set up different runners.
        runner.registerPredefinedException("Out_of_memory");
        runner.registerPredefinedException("Sys_error");
        runner.registerPredefinedException("Failure");
        runner.registerPredefinedException("Invalid_argument");
        runner.registerPredefinedException("End_of_file");
        runner.registerPredefinedException("Division_by_zero");
        runner.registerPredefinedException("Not_found");
        runner.registerPredefinedException("Match_failure");
        runner.registerPredefinedException("Stack_overflow");
        runner.registerPredefinedException("Sys_blocked_io");
        runner.registerPredefinedException("Assert_failure");
        runner.registerPredefinedException("Undefined_recursive_module");
        // This list copies the loadConstant list in mainWithReturn class for class, including the
        // qualified ocaml.stdlib.String, pack.ClassLoader and pack.Lexer entries. Any edit must be
        // mirrored there, in moduleMain and in the annotation.
        runner.loadConstant(Pervasives.class);
        runner.loadConstant(Array.class);
        runner.loadConstant(List.class);
        runner.loadConstant(Char.class);
        // This is qualified for the same reason as in the other two lists: bare String is
        // java.lang.String here.
        runner.loadConstant(ocaml.stdlib.String.class);
        runner.loadConstant(Sys.class);
        runner.loadConstant(Sort.class);
        runner.loadConstant(Marshal.class);
        runner.loadConstant(Obj.class);
        runner.loadConstant(Int32.class);
        runner.loadConstant(Int64.class);
        runner.loadConstant(Nativeint.class);
        runner.loadConstant(Lexing.class);
        runner.loadConstant(Parsing.class);
        runner.loadConstant(Set.class);
        runner.loadConstant(Map.class);
        runner.loadConstant(Stack.class);
        runner.loadConstant(Queue.class);
        runner.loadConstant(CamlinternalLazy.class);
        runner.loadConstant(Lazy.class);
        runner.loadConstant(Stream.class);
        runner.loadConstant(Buffer.class);
        runner.loadConstant(Printf.class);
        runner.loadConstant(Arg.class);
        runner.loadConstant(Printexc.class);
        runner.loadConstant(Gc.class);
        runner.loadConstant(Digest.class);
        runner.loadConstant(Random.class);
        runner.loadConstant(Hashtbl.class);
        runner.loadConstant(Format.class);
        runner.loadConstant(Scanf.class);
        runner.loadConstant(Callback.class);
        runner.loadConstant(CamlinternalOO.class);
        runner.loadConstant(Oo.class);
        runner.loadConstant(CamlinternalMod.class);
        runner.loadConstant(Genlex.class);
        runner.loadConstant(Weak.class);
        runner.loadConstant(Filename.class);
        runner.loadConstant(Complex.class);
        runner.loadConstant(ArrayLabels.class);
        runner.loadConstant(ListLabels.class);
        runner.loadConstant(StringLabels.class);
        runner.loadConstant(MoreLabels.class);
        runner.loadConstant(StdLabels.class);
        // Bigarray is again the first class after the standard library, exactly as in
        // mainWithReturn.
        runner.loadConstant(Bigarray.class);
        runner.loadConstant(UnicodeString.class);
        runner.loadConstant(ConfigInt.class);
        runner.loadConstant(UReStrParserType.class);
        runner.loadConstant(Database.class);
        runner.loadConstant(CamomileDefaultConfig.class);
        runner.loadConstant(Bitsvect.class);
        runner.loadConstant(Bytesvect.class);
        runner.loadConstant(AvlTree.class);
        runner.loadConstant(ISet.class);
        runner.loadConstant(IMap.class);
        runner.loadConstant(Tbl31.class);
        runner.loadConstant(Byte_labeled_dag.class);
        runner.loadConstant(XArray.class);
        runner.loadConstant(OOChannel.class);
        runner.loadConstant(UChar.class);
        runner.loadConstant(USet.class);
        runner.loadConstant(UMap.class);
        runner.loadConstant(UCharTbl.class);
        runner.loadConstant(UText.class);
        runner.loadConstant(XString.class);
        runner.loadConstant(SubText.class);
        runner.loadConstant(ULine.class);
        runner.loadConstant(Locale.class);
        runner.loadConstant(Hangul.class);
        runner.loadConstant(Unidata.class);
        runner.loadConstant(Charmap.class);
        runner.loadConstant(Unimap.class);
        runner.loadConstant(CharEncoding.class);
        runner.loadConstant(UTF8.class);
        runner.loadConstant(UTF16.class);
        runner.loadConstant(UCS4.class);
        runner.loadConstant(UPervasives.class);
        runner.loadConstant(UCharInfo.class);
        runner.loadConstant(UNF.class);
        runner.loadConstant(UCol.class);
        runner.loadConstant(CaseMap.class);
        runner.loadConstant(URe.class);
        runner.loadConstant(UReStrParser.class);
        runner.loadConstant(UReStrLexer.class);
        runner.loadConstant(UReStr.class);
        runner.loadConstant(StringPrep_data.class);
        runner.loadConstant(StringPrep.class);
        runner.loadConstant(CamomileLibrary.class);
        runner.loadConstant(CamomileLibraryDefault.class);
        runner.loadConstant(CamomileLibraryDyn.class);
        runner.loadConstant(Unix.class);
        runner.loadConstant(UnixLabels.class);
        runner.loadConstant(Zlib.class);
        runner.loadConstant(Zip.class);
        runner.loadConstant(Gzip.class);
        runner.loadConstant(Str.class);
        // The pack classes start here, unchanged from the order used in mainWithReturn.
        runner.loadConstant(UCharImpl.class);
        runner.loadConstant(UTF8Impl.class);
        runner.loadConstant(UTF8BufferImpl.class);
        runner.loadConstant(UTF8LexerStateImpl.class);
        runner.loadConstant(Utils.class);
        runner.loadConstant(Version.class);
        runner.loadConstant(Consts.class);
        runner.loadConstant(AccessFlag.class);
        runner.loadConstant(Name.class);
        runner.loadConstant(Descriptor.class);
        runner.loadConstant(Reference.class);
        runner.loadConstant(ExtendableArray.class);
        runner.loadConstant(InputStream.class);
        runner.loadConstant(InvertibleArray.class);
        runner.loadConstant(OutputStream.class);
        runner.loadConstant(ConstantPool.class);
        runner.loadConstant(Annotation.class);
        runner.loadConstant(Bootstrap.class);
        runner.loadConstant(ByteCode.class);
        runner.loadConstant(Instruction.class);
        runner.loadConstant(Signature.class);
        runner.loadConstant(Attribute.class);
        runner.loadConstant(Field.class);
        runner.loadConstant(Method.class);
        runner.loadConstant(ClassTraversal.class);
        runner.loadConstant(ClassFile.class);
        runner.loadConstant(LdcConstraint.class);
        runner.loadConstant(ClassDefinition.class);
        runner.loadConstant(PackageDefinition.class);
        runner.loadConstant(ArchiveTraversal.class);
        runner.loadConstant(XML.class);
        runner.loadConstant(Graph.class);
        runner.loadConstant(ControlFlow.class);
        runner.loadConstant(Peephole.class);
        runner.loadConstant(ModuleDefinition.class);
        runner.loadConstant(ClassPath.class);
        // This keeps the full pack name so the bare name does not resolve to
        // java.lang.ClassLoader.
        runner.loadConstant(pack.ClassLoader.class);
        runner.loadConstant(StackState.class);
        runner.loadConstant(Code.class);
        runner.loadConstant(Serialization.class);
        runner.loadConstant(Command.class);
        runner.loadConstant(UTF8LineReaderImpl.class);
        runner.loadConstant(UTF8LineWriterImpl.class);
        runner.loadConstant(LineUtils.class);
        runner.loadConstant(pack.Lexer.class);
        runner.loadConstant(Assembler.class);
        runner.loadConstant(Assemble.class);
        runner.loadConstant(Lookup.class);
        runner.loadConstant(Disassembler.class);
        runner.loadConstant(Disassemble.class);
        runner.loadConstant(FlowPrinter.class);
        runner.loadConstant(Flow.class);
        runner.loadConstant(GraphPrinter.class);
        runner.loadConstant(JarGraph.class);
        runner.loadConstant(ClassPrinter.class);
        runner.loadConstant(Print.class);
        runner.loadConstant(CurrentVersion.class);
        runner.loadConstant(PrintVersion.class);
        runner.loadConstant(Predefined.class);
        runner.loadConstant(Manifest.class);
        runner.loadConstant(ArchiveBuilder.class);
        runner.loadConstant(BaristaLibrary.class);
        // This package's classes follow, starting with Misc, matching the entry order.
        runner.loadConstant(Misc.class);
        runner.loadConstant(Tbl.class);
        runner.loadConstant(Config.class);
        runner.loadConstant(Clflags.class);
        runner.loadConstant(Terminfo.class);
        runner.loadConstant(Ccomp.class);
        runner.loadConstant(Warnings.class);
        runner.loadConstant(Consistbl.class);
        runner.loadConstant(Location.class);
        runner.loadConstant(Longident.class);
        runner.loadConstant(Syntaxerr.class);
        runner.loadConstant(Parser.class);
        runner.loadConstant(Lexer.class);
        runner.loadConstant(Parse.class);
        runner.loadConstant(Printast.class);
        runner.loadConstant(Ident.class);
        runner.loadConstant(Path.class);
        runner.loadConstant(Primitive.class);
        runner.loadConstant(Types.class);
        runner.loadConstant(Btype.class);
        runner.loadConstant(Oprint.class);
        runner.loadConstant(Subst.class);
        runner.loadConstant(Predef.class);
        runner.loadConstant(Datarepr.class);
        runner.loadConstant(Cmi_format.class);
        runner.loadConstant(Env.class);
        runner.loadConstant(Typedtree.class);
        runner.loadConstant(Printtyped.class);
        runner.loadConstant(Ctype.class);
        runner.loadConstant(Printtyp.class);
        runner.loadConstant(Includeclass.class);
        runner.loadConstant(Mtype.class);
        runner.loadConstant(Includecore.class);
        runner.loadConstant(Includemod.class);
        runner.loadConstant(Typetexp.class);
        runner.loadConstant(Parmatch.class);
        runner.loadConstant(Cmt_format.class);
        runner.loadConstant(Stypes.class);
        runner.loadConstant(Typecore.class);
        runner.loadConstant(Typedecl.class);
        runner.loadConstant(Typeclass.class);
        runner.loadConstant(Typemod.class);
        runner.loadConstant(Lambda.class);
        runner.loadConstant(Printlambda.class);
        runner.loadConstant(Typeopt.class);
        runner.loadConstant(Switch.class);
        runner.loadConstant(Matching.class);
        runner.loadConstant(Translobj.class);
        runner.loadConstant(Translcore.class);
        runner.loadConstant(Translclass.class);
        runner.loadConstant(Translmod.class);
        runner.loadConstant(Simplif.class);
        runner.loadConstant(Runtimedef.class);
        runner.loadConstant(Pparse.class);
        runner.loadConstant(Main_args.class);
        runner.loadConstant(Jclflags.class);
        runner.loadConstant(Jconfig.class);
        runner.loadConstant(Jcomp.class);
        runner.loadConstant(Jutils.class);
        runner.loadConstant(Jconv.class);
        runner.loadConstant(Debuginfo.class);
        runner.loadConstant(Instrtree.class);
        runner.loadConstant(Bytecodeutils.class);
        runner.loadConstant(Ziputils.class);
        runner.loadConstant(Jlambda.class);
        runner.loadConstant(Printjlambda.class);
        runner.loadConstant(Macroinstr.class);
        runner.loadConstant(Printminstr.class);
        runner.loadConstant(Printbytecode.class);
        runner.loadConstant(Runtimeprimitives.class);
        runner.loadConstant(Jcompilenv.class);
        runner.loadConstant(Jexternal.class);
        runner.loadConstant(Bytecodegen.class);
        runner.loadConstant(Javalink.class);
        runner.loadConstant(Javalibrarian.class);
        runner.loadConstant(Jclosure.class);
        runner.loadConstant(Macrogen.class);
        runner.loadConstant(Javagen.class);
        runner.loadConstant(Javapackager.class);
        runner.loadConstant(Java_args.class);
        runner.loadConstant(Javaerrors.class);
        runner.loadConstant(Javacompile.class);
        // Javamain closes this list too, so all four copies of the module order end with the same
        // class.
        runner.loadConstant(Javamain.class);
        // The bindings map is passed straight through: this method makes no null check and no copy
        // of it, and leaves its handling to executeWithBindings.
        runner.executeWithBindings(bindings);
        // getResult is read only after executeWithBindings returns normally, so the value comes
        // from the completed run. If that call throws, this line is never reached and the caller
        // gets the exception instead of a value.
        return runner.getResult();
    }

    // This is the command-line entry point. It performs the full setup and run through
    // mainWithReturn and discards the returned runner. Any OCamlJavaException passes on uncaught,
    // as the throws clause allows.
    public static void main(final String[] args) throws OCamlJavaException {
        // The return value is ignored, since a plain main method cannot hand the runner back to
        // anyone.
        mainWithReturn(args);
    }

    // Rethrows any throwable without declaring it, so module initializers can propagate checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so it checks nothing and the original throwable is
        // thrown unchanged. In moduleMain's call, T is inferred as RuntimeException, which lets
        // checked exceptions pass without a throws clause. The RuntimeException return type is
        // never produced; it only allows callers to write throw rethrow(...).
        throw (T) thrown;
    }
}
