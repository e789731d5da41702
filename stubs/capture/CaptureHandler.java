// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package capture;

public class CaptureHandler {
    public <R> R handle(Object a0) { return null; }
}
