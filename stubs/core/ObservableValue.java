// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package core;

public class ObservableValue {
    public static class ObserverWrapper {
        public java.util.concurrent.atomic.AtomicBoolean active;

        public core.Observable.Observer observer;
    }

    public static class Result {
        public Object value;

        public java.lang.Throwable error;

        public boolean isSuccess() { return error == null; }
    }
}
