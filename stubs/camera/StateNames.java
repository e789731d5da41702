// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package camera;

public class StateNames {
    public static String name(int state) { return String.valueOf(state); }
}
