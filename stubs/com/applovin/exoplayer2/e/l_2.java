// Stand-in for an internal class of AppLovin's bundled ExoPlayer (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.exoplayer2.e;

public interface l_2 {
    h_2[] a(android.net.Uri uri, java.util.Map map);

    h_2[] createExtractors();
}
