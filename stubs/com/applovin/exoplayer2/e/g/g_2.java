// Stand-in for an internal class of AppLovin's bundled ExoPlayer (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.exoplayer2.e.g;

public class g_2 {
    public static <R> R a() { return null; }
}
