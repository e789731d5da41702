// Stand-in for an internal class of CameraX (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.camera.view;

public class d_2 {
   public androidx.camera.view.d_2.b_2 f;

   public androidx.camera.view.c_2.a_2 g;

   public static class b_2 {
      public <R> R a() { return null; }

      public Object b;

      public Object a;

      public Object d;

      public <R> R b() { return null; }

      public Object this$0;
   }
}
