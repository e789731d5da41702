// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.sdk.utils;

public class b_2 {
    public interface a_2 {
        void onActivityCreated(android.app.Activity activity);
    }
}
