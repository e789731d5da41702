// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    public java.util.Map<String, String> getExtraParameters() { return new java.util.HashMap<>(); }
}
