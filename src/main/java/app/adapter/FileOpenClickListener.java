/*
 * Handles a tap on an audio row (kind 0, AudioDeleteAdapter) or a video row (any other kind,
 * VideoAdapter) in the same two-mode way. While HistoryActivity.pendingCount is above zero, the
 * tap toggles the row's selected flag and its overlay or card and moves the shared count by one.
 * When the count is zero, the tap opens the file through the adapter's openFile, passing the
 * extension of the file name. Both branches end by rescanning the adapter's items and reporting
 * none, all or some selected to its callback. The adapter and holder are cast from the stored
 * fields, so kind must match the adapter type passed in.
 */
package app.adapter;

import app.camera.MessageFormatter;

import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lorvizo.activities.HistoryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import files.FileInfo;

public final class FileOpenClickListener implements View.OnClickListener {
    // 0 serves the audio list, any other value the video list
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public FileOpenClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        owner = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        Object value = this.holder;

        switch (this.kind) {
            case 0: {
                AudioDeleteAdapter adapter = (AudioDeleteAdapter) this.owner;
                int position = this.position;
                AudioDeleteAdapter.AudioDeleteViewHolder holder = (AudioDeleteAdapter.AudioDeleteViewHolder) value;

                // Example: with pendingCount 2, tapping a selected row hides its overlay, clears
                // its flag and leaves the count at 1, so selection mode stays on.
                if (HistoryActivity.pendingCount > 0) {
                    if (adapter.items.get(position).selected) {
                        holder.deleteOverlay.setVisibility(View.GONE);
                        adapter.items.get(position).selected = false;

                        // Only the step that brings the count to zero leaves selection mode.
                        if (--HistoryActivity.pendingCount == 0) {
                            adapter.callback.setSelectionMode(false);
                        }
                    } else {
                        holder.deleteOverlay.setVisibility(View.VISIBLE);
                        adapter.items.get(position).selected = true;
                        ++HistoryActivity.pendingCount;
                    }
                } else {
                    // A null path throws from new File(path). That and any runtime failure from
                    // openFile are logged here, so the tally still runs.
                    try {
                        String path = adapter.items.get(position).path;

                        File file = new File(path);
                        String mime = String.valueOf(adapter.items.get(position).path);
                        File file1 = new File(mime);
                        mime = MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file1.getName()));

                        // For song.mp3 the extension passed is "mp3".
                        adapter.openFile(file, MimeTypeMap.getFileExtensionFromUrl(file1.getName()));
                    } catch (RuntimeException ex) {
                        Log.e("val", MessageFormatter.withPrefix("Exception  ").append(ex.getMessage()).toString());
                        ex.printStackTrace();
                    }
                }

                // Counting the flags, rather than using pendingCount, keeps the callback in step
                // with the data itself.
                Iterable items = adapter.items;
                Collection selected = new ArrayList();
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((FileInfo) element).selected) {
                        selected.add(element);
                    }
                }

                List selectedItems = (List) selected;


                // Empty is tested first, so a list with no items reports none selected. Example: 3
                // of 8 flagged calls onPartialSelected(3), and 8 of 8 calls onAllSelected.
                if (selectedItems.isEmpty()) {
                    adapter.callback.onNoneSelected();
                } else if (selectedItems.size() == adapter.items.size()) {
                    adapter.callback.onAllSelected();
                } else {
                    adapter.callback.onPartialSelected(selectedItems.size());
                }

                break;
            }
            default: {
                VideoAdapter adapter = (VideoAdapter) this.owner;
                int position = this.position;
                VideoAdapter.VideoHolder holder = (VideoAdapter.VideoHolder) value;

                // This is the same toggle as the audio branch, but it works on the holder's
                // cardDeleted view and the adapter's deleteCallback.
                if (HistoryActivity.pendingCount > 0) {
                    if (adapter.items.get(position).selected) {
                        holder.cardDeleted.setVisibility(View.GONE);
                        adapter.items.get(position).selected = false;
                        if (--HistoryActivity.pendingCount == 0) {
                            adapter.deleteCallback.setSelectionMode(false);
                        }
                    } else {
                        holder.cardDeleted.setVisibility(View.VISIBLE);
                        adapter.items.get(position).selected = true;
                        ++HistoryActivity.pendingCount;
                    }
                } else {
                    // A null path throws from new File(path). That, and any runtime failure in
                    // openFile, is logged here, so the tally below still runs.
                    try {
                        String path = adapter.items.get(position).path;

                        File file = new File(path);
                        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(new File(String.valueOf(adapter.items.get(position).path)).getName()));

                        // The extension comes from the name of file, so for clip.mp4 openFile
                        // receives "mp4".
                        adapter.openFile(file, MimeTypeMap.getFileExtensionFromUrl(file.getName()));
                    } catch (RuntimeException ex) {
                        Log.e("val", MessageFormatter.withPrefix("Exception  ").append(ex.getMessage()).toString());
                        ex.printStackTrace();
                    }
                }

                Iterable items = adapter.items;
                Collection selectedItems = new ArrayList();

                for (Object element : items) {
                    if (((FileInfo) element).selected) {
                        selectedItems.add(element);
                    }
                }

                List selectedVideoList = (List) selectedItems;
                // Same rule as the audio branch: none is tested before all, and anything in
                // between reports the selected count.
                if (selectedVideoList.isEmpty()) {
                    adapter.deleteCallback.onNoneSelected();
                } else if (selectedVideoList.size() == adapter.items.size()) {
                    adapter.deleteCallback.onAllSelected();
                } else {
                    adapter.deleteCallback.onPartialSelected(selectedVideoList.size());
                }
            }
        }
    }

}
