// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.adapters;

public class DocumentAdapter {
   public app.adapters.DocumentAdapter.CallbackSet sessionCallbacks;

   public app.adapters.CapturePipeline capturePipeline;

   public static class CallbackSet {
      public Object callbacks;

      public Object callbackExecutors;
   }
}
