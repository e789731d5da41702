// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package completer;

public class CompleterFutures {
    public static <R> R create(Object a0) { return null; }
}
