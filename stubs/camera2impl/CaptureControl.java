// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package camera2impl;

public class CaptureControl {
    public camera2impl.CaptureControl.State state;

    public <R> R apply(Object a0) { return null; }

    public static class State {
        public Object value;
    }
}
