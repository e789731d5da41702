// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package camera;

public class UseCaseRegistry {
   public Object entries;

   public <R> R isAttached(Object a0) { return null; }

   public <R> R getAttached() { return null; }
}
