// Stand-in for an internal class of Google Play services (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.google.android.gms.internal.ads;

public class zzcbn {
    public static <R> R zzh(Object a0, Object a1) { return null; }
}
