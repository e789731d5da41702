// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package u.x_2;

public class a_2 {
    public Object b;
}
