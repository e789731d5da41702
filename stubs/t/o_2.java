// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package t;

public class o_2 {
   public o_2(Object a0, Object a1, Object a2) {
   }
}
