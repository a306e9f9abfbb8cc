// Stand-in for the runtime's annotation of a program's runner.
package org.ocamljava.runtime.annotations.markers;

public @interface EntryPoint {

    boolean standalone();

    String[] linkedClasses();
}
