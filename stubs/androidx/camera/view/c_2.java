// Stand-in for an internal class of CameraX (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.camera.view;

public class c_2 {
    public static class a_2 {
    }
}
