// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package persistence;

public class EventStore {
    public static transport.PayloadEncoding ENCODING;

    public static <R> R withCursor(Object a0, Object a1) { return null; }

    public interface Query {
        Object apply(Object input);
    }
}
