// Stand-in for an internal class of CameraX (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.camera.core;

public class h_2 {
    public static androidx.camera.core.h_2.f F;

    public static class f {
    }
}
