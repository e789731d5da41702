// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package futures;

public class ChainedFuture {
   public static <R> R of(Object a0) { return null; }

   public <R> R attachHandle(Object a0) { return null; }

   public <R> R addListener(Object a0, Object a1) { return null; }
}
