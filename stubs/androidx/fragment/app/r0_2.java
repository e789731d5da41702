// Stand-in for an internal class of the Fragment library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.fragment.app;

public class r0_2 {
   public Object b;

   public Object c;

   public static class b_2 {
   }

   public static class c_2 {
      public int a;

      public Object c;

      public <R> R a() { return null; }
   }
}
