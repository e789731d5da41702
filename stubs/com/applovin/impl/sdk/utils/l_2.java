// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.sdk.utils;

public class l_2 {
    public static <R> R J(Object a0, Object a1) { return null; }

    public static <R> R R(Object a0, Object a1) { return null; }

    public static <R> R e(Object a0, Object a1) { return null; }

    public static <R> R T(Object a0, Object a1) { return null; }
}
