// Stand-in for an internal class of CameraX (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.camera.view;

public class a_2 {
    public boolean f;

    public java.util.concurrent.Future e;

    public core.CameraSource a;

    public <R> R a(Object a0) { return null; }
}
