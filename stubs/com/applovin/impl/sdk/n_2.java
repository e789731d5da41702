// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.sdk;

public class n_2 {
    public static <R> R d(Object a0, Object a1) { return null; }

    public static <R> R f(Object a0, Object a1) { return null; }

    public static <R> R i(Object a0, Object a1) { return null; }

    public com.applovin.sdk.AppLovinSdkSettings getSettings() { return new com.applovin.sdk.AppLovinSdkSettings(); }
}
