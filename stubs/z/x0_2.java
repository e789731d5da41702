// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package z;

public class x0_2 {
   public Object m;

   public Object o;

   public Object p;

   public Object q;

   public Object v;
}
