// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package core;

public class CameraOperation {
    public <R> R onEvent(Object a0) { return null; }

    public <R> R onComplete() { return null; }
}
