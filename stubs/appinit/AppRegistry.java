// Stand-in for FirebaseApp's registry of initialized apps (Firebase is not served): initialize
// registers the default app for the application context once.
package appinit;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AppRegistry {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    public static final Object lock = new Object();
    public static final Map<String, Context> apps = new HashMap<>();

    private AppRegistry() {
    }

    public static Context initialize(Context context) {
        synchronized (lock) {
            Context app = apps.get(DEFAULT_APP_NAME);
            if (app == null) {
                app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                apps.put(DEFAULT_APP_NAME, app);
            }
            return app;
        }
    }
}
