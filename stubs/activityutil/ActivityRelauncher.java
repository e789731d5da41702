// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package activityutil;

public class ActivityRelauncher {
   public static java.lang.Class<?> activityThreadClass;

   public static <R> R needsRelaunchCall() { return null; }

   public static java.lang.reflect.Method relaunchMethod;

   public static Object stopActivityMethod;

   public static Object stopMethod;

   public static Object tokenField;

   public static Object mainThreadField;

   public static android.os.Handler mainHandler;

   public static class LifecycleCheck {
      public LifecycleCheck(Object a0) {
   }
   }
}
