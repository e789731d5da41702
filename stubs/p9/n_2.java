// Stand-in for Crashlytics' user metadata (minified name; Firebase Crashlytics is not served):
// custom keys are collected, and their writer records nothing.
package p9;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class n_2 {
    /** Writes key data for a session: records nothing. */
    public final Writer a = new Writer();
    /** The session id. */
    public String c;

    public static class Writer {
        public void g(String sessionId, Map<String, String> keys, boolean internal) {
        }
    }

    /** A map of custom keys waiting to be written: a holds the keys (marked when changed). */
    public static class a_2 {
        public final AtomicMarkableReference<d_2> a = new AtomicMarkableReference<>(new d_2(), false);
        public final AtomicReference<Callable<Void>> b = new AtomicReference<>();
        public final boolean c;
        public final n_2 this$0;

        public a_2(n_2 owner, boolean internal) {
            this.this$0 = owner;
            this.c = internal;
        }
    }
}
