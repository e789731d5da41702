// Stand-in for an internal class of Firebase (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
   public static int[] k;

   public com.google.firebase.remoteconfig.internal.c_2 h;

   public static class a_2 {
   }
}
