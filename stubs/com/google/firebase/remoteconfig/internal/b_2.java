// Stand-in for an internal class of Firebase (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

public class b_2 {
    public static int[] k;

    public com.google.firebase.remoteconfig.internal.c_2 h;

    public Storage f = new Storage();

    public Executor c = Runnable::run;

    /** Firebase is not served: a fetch brings nothing new. */
    public a_2 a(String installationId, String token, Date time, Map<String, String> headers) throws pa.d_2 {
        return new a_2();
    }

    public static class a_2 {
        public int a;

        public Object b;
    }

    public static class Storage {
        public Task<Object> e(Object value) {
            return Tasks.forResult(value);
        }
    }
}
