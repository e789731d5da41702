// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package core;

public class CameraUnit {
    public static enum State {
        CLOSING, CLOSED, RELEASING, RELEASED, OPENING, OPEN, PENDING_OPEN;
    }
}
