// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package report;

public class ReportJson {
    public static <R> R readEntry(Object a0) { return null; }

    public static <R> R readValue(Object a0) { return null; }

    public interface Parser {
        Object parse(android.util.JsonReader reader);
    }
}
