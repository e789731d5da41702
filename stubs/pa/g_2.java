// Stand-in: minified name of the Firebase Remote Config settings (minimum fetch interval).
package pa;

public class g_2 {
    public final long minimumFetchIntervalInSeconds;

    public g_2(a_2 builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** The settings builder; a(long) sets the minimum fetch interval in seconds. */
    public static class a_2 {
        long minimumFetchIntervalInSeconds = 43200L;

        public a_2 a(long seconds) {
            if (seconds < 0) throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }
}
