// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.adview;

public class AppLovinAdView {
    public AppLovinAdView(Object a0, Object a1, Object a2) {
    }
}
