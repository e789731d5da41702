// Stand-in for an internal class of CameraX (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.camera.core;

public interface l_2 extends AutoCloseable {
    default <R> R a0() { return null; }

    void close();
}
