// Stand-in for an internal class of CameraX (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.camera.view;

public class PreviewView$a {
    public PreviewView this$0;
}
