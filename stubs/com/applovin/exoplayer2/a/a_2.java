// Stand-in for an internal class of AppLovin's bundled ExoPlayer (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.exoplayer2.a;

public class a_2 {
    public static <R> R o(Object a0) { return null; }

    public static <R> R g0(Object a0, Object a1, Object a2) { return null; }

    public static <R> R d0(Object a0, Object a1, Object a2) { return null; }

    public static <R> R y(Object a0, Object a1, Object a2) { return null; }

    public static <R> R Q(Object a0, Object a1) { return null; }
}
