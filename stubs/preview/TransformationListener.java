// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package preview;

public interface TransformationListener {
    void onTransformation(androidx.camera.core.q_2.g_2 transformation);
}
