package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.widget.TextView;

/** View binding of layout fragment_file_choosing: b = allRecyclerView, c = the refresh layout, d = txtNotFound. */
public final class FragmentFileChoosingBinding {
    public final SwipeRefreshLayout rootView;
    public final RecyclerView b;
    public final SwipeRefreshLayout c;
    public final TextView d;

    public FragmentFileChoosingBinding(SwipeRefreshLayout rootView, RecyclerView b, SwipeRefreshLayout c, TextView d) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
