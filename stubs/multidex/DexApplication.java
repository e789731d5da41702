// Stand-in for androidx.multidex's MultiDexApplication (not served): an Application that installs
// its secondary dex files when its base context is attached.
package multidex;

import android.app.Application;
import android.content.Context;

public class DexApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        DexInstaller.install(this);
    }
}
