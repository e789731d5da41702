package config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * When a remote config fetch completes, hands the config's JSON entries to the listener; a failed
 * fetch hands on null.
 */
public final class FetchCompleteListener implements OnCompleteListener<Object> {
    private final RemoteConfigFetcher fetcher;
    private final Function1<Object, Unit> listener;

    public FetchCompleteListener(RemoteConfigFetcher fetcher, Function1<Object, Unit> listener) {
        this.fetcher = fetcher;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task<Object> task) {
        listener.invoke(task.isSuccessful() ? fetcher.readJsonEntries() : null);
    }
}
