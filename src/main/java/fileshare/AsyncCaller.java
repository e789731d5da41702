package fileshare;

/** The caller of an asynchronous job whose string result DispatchRunnable case 9 logs under tag. */
public class AsyncCaller {
    public final String tag;

    public AsyncCaller(String tag) {
        this.tag = tag;
    }
}
