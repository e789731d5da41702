package app.camera;

/**
 * Starts a message: each name returns a StringBuilder that already holds the given prefix, so
 * callers append the rest and call toString().
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder format(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder withPrefix(String prefix) {
        return new StringBuilder(prefix);
    }
}
