// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {
    public static void a(c_2 owner, View view) {
    }
}
