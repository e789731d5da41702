// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.privacy.a;

public class c_2 {
    public static <R> R h(Object a0, Object a1) { return null; }

    public static void c(android.net.Uri uri, android.content.DialogInterface dialog, int which) {}

    public static void g(c_2 self, android.net.Uri uri, android.content.DialogInterface dialog, int which) {}
}
