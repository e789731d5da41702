// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package concurrent;

public class FutureBridge {
    public static class Handle {
    }

    public interface Source {
        Object onCameraRequest(Handle request);
    }
}
