// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.a.a;

public class a_2 {
    public static <R> R e(Object a0) { return null; }

    public static <R> R d(Object a0) { return null; }

    public static void f(a_2 self, android.view.View view) {}
}
