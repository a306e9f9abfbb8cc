// Stand-in for the runtime's marker of a compiled module.
package org.ocamljava.runtime.kernel;

public interface OCamlJavaModule {
}
