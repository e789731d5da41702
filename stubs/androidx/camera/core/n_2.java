// Stand-in for an internal class of CameraX (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.camera.core;

public class n_2 {
    public static class d_2 {
        public <R> R a(Object a0) { return null; }
    }
}
