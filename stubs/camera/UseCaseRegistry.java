// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package camera;

public class UseCaseRegistry {
    public final java.util.Map<String, Object> entries = new java.util.LinkedHashMap<>();

    public boolean isAttached(String name) { return entries.containsKey(name); }

    public java.util.Collection<Object> getAttached() { return entries.values(); }
}
