// Stand-in for an internal class of CameraX (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.camera.core;

public class q_2 {
    public android.util.Size b;

    public static class g_2 {
    }

    public static class h_2 {
    }
}
