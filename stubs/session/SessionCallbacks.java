// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package session;

public class SessionCallbacks {
   public static class CallbackWrapper {
      public Object callback;
   }

   public static class Forwarder {
      public Object delegate;
   }
}
