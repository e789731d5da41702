// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package upload;

public class Uploader {
    public EventStore eventStore;

    public void upload(runtime.SendContext context, int attempt) {
    }

    public interface EventStore {
        void recordDropped(int count, metrics.DropReport.Reason reason, String source);
    }
}
