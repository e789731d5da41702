/*
 * Inflates one history section's layout and binds its list, empty text, delete bar and check-all
 * views. inflate never lets the inflater attach the root and adds it to the parent itself only
 * when asked. The private constructor then resolves each view through Views.find, which throws if
 * any one is missing.
 */
package databinding;

import static databinding.Views.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.smartswitchmobile.transfermydata.R;

/** View binding of layout fragment_history (one history section); also imported as FragmentHistoryBinding. */
public final class HistoryFragmentBinding {
    private final View rootView;
    public final RecyclerView allRecyclerView;
    public final TextView txtNotFound;
    public final View deleteFrame, cardChecked, cardClear, cardDelete;
    public final ImageView checkAll;

    private HistoryFragmentBinding(View root) {
        rootView = root;
        allRecyclerView = find(root, R.id.allRecyclerView);
        txtNotFound = find(root, R.id.txtNotFound);
        deleteFrame = find(root, R.id.deleteFrame);
        cardChecked = find(root, R.id.cardChecked);
        cardClear = find(root, R.id.cardClear);
        cardDelete = find(root, R.id.cardDelete);
        checkAll = find(root, R.id.checkAll);
    }

    public static HistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false still applies the parent's layout params without attaching. A caller
        // passing attachToParent true must supply a non-null parent, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HistoryFragmentBinding(root);
    }

    public View getRoot() {
        return rootView;
    }
}
