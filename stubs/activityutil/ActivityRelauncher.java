// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package activityutil;

public class ActivityRelauncher {
    public static java.lang.Class<?> activityThreadClass;

    public static java.lang.reflect.Method relaunchMethod;

    public static java.lang.reflect.Method stopActivityMethod;

    public static java.lang.reflect.Method stopMethod;

    public static java.lang.reflect.Field tokenField;

    public static java.lang.reflect.Field mainThreadField;

    public static android.os.Handler mainHandler;

    public static boolean needsRelaunchCall() { return false; }

    public static class LifecycleCheck implements android.app.Application.ActivityLifecycleCallbacks {
        public LifecycleCheck(Object a0) {
        }

        public void onActivityCreated(android.app.Activity a, android.os.Bundle b) {}

        public void onActivityStarted(android.app.Activity a) {}

        public void onActivityResumed(android.app.Activity a) {}

        public void onActivityPaused(android.app.Activity a) {}

        public void onActivityStopped(android.app.Activity a) {}

        public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) {}

        public void onActivityDestroyed(android.app.Activity a) {}
    }
}
