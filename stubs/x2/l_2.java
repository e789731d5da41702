// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package x2;

public class l_2 {
    public x2.j_2 a;
}
