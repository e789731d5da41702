/*
 * Holds the file chooser page's views, which the public constructor receives already resolved; the
 * class does no lookups or inflation of its own.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.widget.TextView;

/** View binding of layout fragment_file_choosing: the list, the refresh layout (the root) and the empty text. */
public final class FragmentFileChoosingBinding {
    public final SwipeRefreshLayout rootView;
    public final RecyclerView allRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView txtNotFound;

    /**
     * Nothing here checks that rootView and refreshLayout are the same instance, and getRoot
     * returns whatever was passed as rootView.
     */
    public FragmentFileChoosingBinding(SwipeRefreshLayout rootView, RecyclerView allRecyclerView,
            SwipeRefreshLayout refreshLayout, TextView txtNotFound) {
        this.rootView = rootView;
        this.allRecyclerView = allRecyclerView;
        this.refreshLayout = refreshLayout;
        this.txtNotFound = txtNotFound;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
