// Stand-in for an internal class of Material Components (its clear-text end-icon delegate, which the
// library keeps package-private), with only the members that the shared click listener calls.
package input;

import android.widget.EditText;

public class ClearableInputController {
    public EditText editText;

    public void refreshState() {
    }
}
