// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package l8;

public class k_2 {
    public void w() {}
}
