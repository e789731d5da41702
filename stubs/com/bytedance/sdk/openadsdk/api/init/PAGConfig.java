// Stand-in for an internal class of the Pangle SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    public static <R> R setChildDirected(Object a0) { return null; }
}
