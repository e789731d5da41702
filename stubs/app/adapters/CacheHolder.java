// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.adapters;

public class CacheHolder {
    public java.util.concurrent.Executor executor;

    public long latestStamp;

    public <R> R flush() { return null; }
}
