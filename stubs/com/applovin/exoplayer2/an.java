// Stand-in for an internal class of AppLovin's bundled ExoPlayer (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.exoplayer2;

public class an {
    public static class a_2 {
        public static g_2 a(android.os.Bundle bundle) { return null; }
    }

    public static class b_2 {
        public <R> R cD() { return null; }
    }
}
