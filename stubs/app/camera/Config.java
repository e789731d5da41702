// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.camera;

public interface Config {
    default <R> R listOptions() { return null; }

    default <R> R findOptions(Object a0) { return null; }

    default <R> R retrieveOption(Object a0) { return null; }

    default <R> R retrieveOptionOrDefault(Object a0, Object a1) { return null; }

    Config.OptionPriority getOptionPriority(Config.Option<?> option);

    boolean containsOption(Config.Option<?> option);

    <V> V retrieveOption(Config.Option<V> option);

    <V> V retrieveOptionOrDefault(Config.Option<V> option, V defaultValue);

    public static class Option<T> {
    }

    public static class OptionMatcher {
    }

    public static enum OptionPriority {
        ;
    }
}
