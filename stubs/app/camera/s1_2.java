// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.camera;

public class s1_2 {
    public static StringBuilder f(String s) { return new StringBuilder(s); }
}
