// Stand-in for an internal class of AppLovin's bundled ExoPlayer (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public static <R> R c(Object a0, Object a1) { return null; }

        public static <R> R e(Object a0, Object a1) { return null; }

        public static <R> R f(Object a0, Object a1) { return null; }
    }
}
