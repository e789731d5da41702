// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package d0;

public interface c_2 {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
