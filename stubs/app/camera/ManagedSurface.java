// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.camera;

public class ManagedSurface {
   public static android.util.Size defaultSize;

   public Object terminationFuture;

   public static Object activeCount;

   public static Object totalCount;

   public Object lock;

   public Object closed;

   public Object useCount;
}
