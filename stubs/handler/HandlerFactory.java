// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package handler;

public class HandlerFactory {
    public static <R> R create(Object a0) { return null; }
}
