// Stand-in for Room's RoomDatabase (not on the class path), as app.database.StatementCache uses it:
// the open helper is the framework's SQLiteOpenHelper.
package app.database;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

public abstract class Database {
    public abstract SQLiteOpenHelper getOpenHelper();

    public void checkThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void checkTransaction() {
    }
}
