// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package fontprovider;

public class FontEntry {
    public int resultCode;

    public Object uri;
}
