// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package encoding;

public class StreamEncoder {
    public void encode(Object value, java.io.OutputStream stream) throws java.io.IOException {
    }
}
