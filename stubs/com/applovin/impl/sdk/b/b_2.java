// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.sdk.b;

public class b_2 {
    public static <R> R d(Object a0) { return null; }

    public static void b(b_2 owner, android.content.DialogInterface dialog, int which) {
    }

    public static void c(b_2 owner, android.content.DialogInterface dialog, int which) {
    }
}
