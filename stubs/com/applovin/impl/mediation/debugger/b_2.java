// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.mediation.debugger;

public class b_2 {
    public static <R> R d(Object a0) { return null; }

    public static void a(b_2 self, android.content.DialogInterface dialog, int which) {}
}
