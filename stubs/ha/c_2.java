// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package ha;

public class c_2 {
    public static Object m;

    public <R> R c(Object a0) { return null; }
}
