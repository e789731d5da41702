// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.sdk;

public class o_2 {
    public static <R> R b(Object a0, Object a1) { return null; }
}
