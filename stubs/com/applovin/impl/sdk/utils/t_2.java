// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.sdk.utils;

public class t_2 {
    public static <R> R j(Object a0, Object a1) { return null; }

    public static <R> R e(Object a0) { return null; }

    public static <R> R f(Object a0) { return null; }

    public static class a_2 {
    }

    public static class e {
    }

    public static class f {
    }
}
