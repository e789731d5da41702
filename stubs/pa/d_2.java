// Stand-in for Firebase Remote Config's exception (minified name; Firebase is not served).
package pa;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }

    public d_2(String message, Throwable cause) {
        super(message, cause);
    }
}
