// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package inject;

public class ValueSource {
    public <R> R get() { return null; }
}
