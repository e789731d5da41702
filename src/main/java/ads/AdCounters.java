package ads;

/**
 * Interstitial counters from remote config: the first count that shows an ad and the gap between
 * shows.
 */
public final class AdCounters {
    public static long interCounterStart = 0L;
    public static long interCounterGap = 0L;

    private AdCounters() {
    }
}
