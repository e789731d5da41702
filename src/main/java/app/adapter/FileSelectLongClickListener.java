/*
 * Starts multi-select with a long press on an audio row (kind 0, AudioDeleteAdapter) or a video
 * row (other kinds, VideoAdapter). When HistoryActivity.adReady is false, it flags the pressed
 * row, sets the shared pendingCount to 1, raises adReady, turns on the callback's selection mode
 * and shows the row's overlay or card. Whether or not that happened, it then rescans the items,
 * reports none, all or some selected, and returns true.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lorvizo.activities.HistoryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import files.FileInfo;

public final class FileSelectLongClickListener implements View.OnLongClickListener {
    // 0 serves the audio list, any other value the video list
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public FileSelectLongClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        owner = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            case 0: {
                AudioDeleteAdapter adapter = (AudioDeleteAdapter) this.owner;
                int position = this.position;
                AudioDeleteAdapter.AudioDeleteViewHolder holder = (AudioDeleteAdapter.AudioDeleteViewHolder) this.holder;

                try {
                    // adReady guards the start. When it is already true, the press only repeats
                    // the tally, so pendingCount stays as the tap listeners left it.
                    if (!HistoryActivity.adReady) {
                        // The count is set, not incremented, because this row is the first
                        // selection; later taps count up or down from 1.
                        HistoryActivity.pendingCount = 1;
                        HistoryActivity.adReady = true;
                        adapter.items.get(position).selected = true;
                        adapter.callback.setSelectionMode(true);
                        holder.deleteOverlay.setVisibility(View.VISIBLE);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                Iterable items = (Iterable) adapter.items;
                Collection selected = new ArrayList();

                for (Object element : items) {
                    if (((FileInfo) element).selected) {
                        selected.add(element);
                    }
                }

                List selectedItems = (List) selected;

                // Example: after the first long press in a list of 4 with no other flags, one item
                // is flagged and onPartialSelected(1) is called. In a list of 1, the same press
                // calls onAllSelected.
                if (selectedItems.isEmpty()) {
                    adapter.callback.onNoneSelected();
                } else if (selectedItems.size() == adapter.items.size()) {
                    adapter.callback.onAllSelected();
                } else {
                    adapter.callback.onPartialSelected(selectedItems.size());
                }
                // Returning true consumes the press, so no click follows for the same touch.
                return true;
            }
            default: {
                VideoAdapter adapter = (VideoAdapter) this.owner;
                int position = this.position;
                VideoAdapter.VideoHolder holder = (VideoAdapter.VideoHolder) this.holder;

                try {
                    // This is the same start as the audio branch, but it uses cardDeleted and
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

                Iterable list = adapter.items;

                Collection selectedItems = new ArrayList();

                for (Object element : list) {
                    if (((FileInfo) element).selected) {
                        selectedItems.add(element);
                    }
                }

                List selectedVideoList = (List) selectedItems;
                // None is tested before all, so an empty list never reports all selected.
                if (selectedVideoList.isEmpty()) {
                    adapter.deleteCallback.onNoneSelected();
                } else if (selectedVideoList.size() == adapter.items.size()) {
                    adapter.deleteCallback.onAllSelected();
                } else {
                    adapter.deleteCallback.onPartialSelected(selectedVideoList.size());
                }

                return true;
            }
        }
    }

}
