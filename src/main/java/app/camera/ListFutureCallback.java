/*
 * Receives the result of a combined list future and passes a list to the completer. On either
 * outcome it cancels the pending timeout future so the timeout task does not run afterwards.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class ListFutureCallback implements d0.c_2 {
    /**
     * When true, every null entry is dropped from a successful list before it is passed on.
     */
    public final boolean removeNulls;
    public final p0.b_2.a_2 completer;
    public final ScheduledFuture timeoutFuture;

    public ListFutureCallback(boolean removeNulls, p0.b_2.a_2 completer, ScheduledFuture timeoutFuture) {
        this.removeNulls = removeNulls;
        this.completer = completer;
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public final void onFailure(Throwable th) {
        // A failure is not passed on as an error: completer.b receives an empty unmodifiable list.
        this.completer.b(Collections.unmodifiableList(Collections.emptyList()));
        this.timeoutFuture.cancel(true);
    }

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        // Copies first, so removing nulls never changes the list the future produced.
        ArrayList arrayList = new ArrayList(list);
        if (this.removeNulls) {
            // Removes every null, not just the first one: [s1, null, s2, null] becomes [s1, s2].
            arrayList.removeAll(Collections.singleton(null));
        }
        this.completer.b(arrayList);
        // Cancelled with interrupt only after the list is passed on, so the timeout cannot run
        // before the result is delivered.
        this.timeoutFuture.cancel(true);
    }
}
