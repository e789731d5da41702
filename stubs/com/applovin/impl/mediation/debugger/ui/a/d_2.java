// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.mediation.debugger.ui.a;

public class d_2 {
    public static void c(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, com.applovin.impl.sdk.n_2 sdk, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity activity) {
    }
}
