// Stand-in for Firebase Remote Config's client exception (minified name; Firebase is not served).
package pa;

public class c_2 extends d_2 {
    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
