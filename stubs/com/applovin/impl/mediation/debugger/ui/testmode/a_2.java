// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    public static void b(a_2 owner, View view) {
    }

    public static void c(a_2 owner, View view) {
    }

    public static void d(a_2 owner, View view) {
    }
}
