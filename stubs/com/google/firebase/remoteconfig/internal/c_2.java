// Stand-in for an internal class of Firebase (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.google.firebase.remoteconfig.internal;

public class c_2 {
    public Object b;

    public android.content.SharedPreferences a;
}
