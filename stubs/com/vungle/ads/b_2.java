// Stand-in for an internal class of the Vungle SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.vungle.ads;

import android.view.View;

public class b_2 {
    public static void c(b_2 owner, View view) {
    }
}
