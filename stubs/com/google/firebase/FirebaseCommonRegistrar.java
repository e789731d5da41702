// Stand-in for an internal class of Firebase (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static <R> R a(Object a0) { return null; }
}
