// Stand-in for androidx.customview's ViewDragHelper under its minified name, with only the members
// that the library-internal dispatchers call.
package v1;

public class c_2 {
    public boolean h() {
        return false;
    }
}
