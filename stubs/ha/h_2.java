// Stand-in for Firebase Installations' token result (minified name; Firebase is not served):
// a() is the auth token.
package ha;

public class h_2 {
    private final String token;

    public h_2(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
