// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public <R> R notifyDataSetChanged() { return null; }
}
