// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.sdk;

public class g_2 {
    public static <R> R k(Object a0) { return null; }
}
