// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package components;

public class PendingSet {
    public java.util.Set<Object> values;

    public java.util.Set<inject.ValueSource> pending = new java.util.HashSet<>();
}
