// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package futures;

public class FutureUtils {
   public static <R> R immediateFuture(Object a0) { return null; }

   public static <R> R wrap(Object a0) { return null; }
}
