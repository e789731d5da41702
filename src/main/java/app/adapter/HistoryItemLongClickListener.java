/*
 * Starts multi-select with a long press on an APK row (kind 0, ApkDeleteAdapter) or an image row
 * (other kinds, ImagesAdapter). Only while HistoryActivity.adReady is false does it flag the
 * pressed row, set the shared pendingCount to 1, raise adReady, switch the callback into selection
 * mode and show the overlay or card. It then always rescans the items, reports none, all or some
 * selected, and returns true so the press is consumed.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lorvizo.activities.HistoryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import files.FileInfo;

public final class HistoryItemLongClickListener implements View.OnLongClickListener {
    // 0 serves the APK list, any other value the image list
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public HistoryItemLongClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        owner = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            case 0: {
                ApkDeleteAdapter adapter = (ApkDeleteAdapter) this.owner;
                int position = this.position;
                ApkDeleteAdapter.ApkDeleteViewHolder holder = (ApkDeleteAdapter.ApkDeleteViewHolder) this.holder;

                try {
                    // When adReady is already true, the press changes nothing and just repeats the
                    // tally.
                    if (!HistoryActivity.adReady) {
                        // Setting the count to 1 rather than incrementing it makes this row the
                        // first selection; taps in the click listener move the count from here.
                        HistoryActivity.pendingCount = 1;
                        HistoryActivity.adReady = true;
                        adapter.items.get(position).selected = true;
                        adapter.callback.setSelectionMode(true);
                        holder.deleteOverlay.setVisibility(View.VISIBLE);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                Iterable items = adapter.items;
                Collection selected = new ArrayList();

                for (Object element : items) {
                    if (((FileInfo) element).selected) {
                        selected.add(element);
                    }
                }

                List selectedItems = (List) selected;

                // Example: a first long press in a list of 3 with no other flags calls
                // onPartialSelected(1); in a one-item list it calls onAllSelected.
                if (selectedItems.isEmpty()) {
                    adapter.callback.onNoneSelected();
                } else if (selectedItems.size() == adapter.items.size()) {
                    adapter.callback.onAllSelected();
                } else {
                    adapter.callback.onPartialSelected(selectedItems.size());
                }

                return true;
            }
            default: {
                ImagesAdapter adapter = (ImagesAdapter) this.owner;
                int position = this.position;
                ImagesAdapter.ImageHolder holder = (ImagesAdapter.ImageHolder) this.holder;

                try {
                    // This is the same start as the APK branch, but it uses cardDeleted and
                    // deleteCallback.
                    if (!HistoryActivity.adReady) {
                        HistoryActivity.pendingCount = 1;
                        HistoryActivity.adReady = true;
                        adapter.items.get(position).selected = true;
                        adapter.deleteCallback.setSelectionMode(true);
                        holder.cardDeleted.setVisibility(View.VISIBLE);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                Iterable items = adapter.items;
                Collection selected = new ArrayList();

                for (Object element : items) {
                    if (((FileInfo) element).selected) {
                        selected.add(element);
                    }
                }

                List selectedItems = (List) selected;

                // Empty is tested first, so an empty list reports none selected.
                if (selectedItems.isEmpty()) {
                    adapter.deleteCallback.onNoneSelected();
                } else if (selectedItems.size() == adapter.items.size()) {
                    adapter.deleteCallback.onAllSelected();
                } else {
                    adapter.deleteCallback.onPartialSelected(selectedItems.size());
                }

                return true;
            }
        }
    }

}
