// Stand-in for an internal class of CameraX (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.camera.view;

public class d_2 {
    public androidx.camera.view.d_2.b_2 f;

    public androidx.camera.view.c_2.a_2 g;

    public android.view.SurfaceView e;

    public static class b_2 {
        public androidx.camera.core.q_2 b;

        public android.util.Size a;

        public boolean d;

        public d_2 this$0;

        public void a() {
        }

        public boolean b() {
            return false;
        }
    }
}
