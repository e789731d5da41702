// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package z;

public class k0_2 {
    public TagBundle b() { return new TagBundle(); }

    public static class TagBundle {
        public Object a(String key) { return null; }
    }
}
