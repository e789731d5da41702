// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static <R> R l(Object a0) { return null; }
}
