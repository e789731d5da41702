// Stand-in for an internal class of CameraX (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.camera.core;

public class b_2 {
    public b_2(Object a0, Object a1) {
    }
}
