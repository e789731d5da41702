// Stand-in for an internal class of CameraX (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.camera.core;

public class e_2 {
    public static androidx.camera.core.e_2.d_2 p;

    public static class d_2 {
    }
}
