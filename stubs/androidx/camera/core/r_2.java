// Stand-in for a CameraX internal (minified name r_2; CameraX is not served). Only
// app.camera.UiHelper.getOptionalValue names its nested type, as a return type.
package androidx.camera.core;

public class r_2 {
    public static class a_2 {
    }
}
