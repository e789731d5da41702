// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.mediation.debugger.ui.a;

public class e_2 {
    public static void b(e_2 self, android.view.View view) {}
}
