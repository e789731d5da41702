// Stand-in for an internal class of the Vungle SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.vungle.ads;

public class b_2$b {
    public static <R> R c(Object a0) { return null; }

    public static <R> R a(Object a0) { return null; }
}
