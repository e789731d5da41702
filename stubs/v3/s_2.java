// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package v3;

public class s_2 {
    public <R> R q(Object a0) { return null; }
}
