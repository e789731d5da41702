/*
 * Handles a tap on a document row. While a multi-select is running (HistoryActivity.pendingCount
 * above zero), the tap flips the row's selected flag and its deleted card and keeps the shared
 * count in step. Otherwise it asks the adapter to open the file, passing the extension taken from
 * the file name. Either way it then counts the selected items and tells the adapter's
 * deleteCallback whether none, all or some are selected.
 */
package app.adapter;

import app.camera.MessageFormatter;

import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.app.lorvizo.activities.HistoryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import files.FileInfo;

public final class DocOpenClickListener implements View.OnClickListener {
    public final DocumentsAdapter owner;
    public final int position;
    public final DocumentsAdapter.DocumentHolder holder;

    public DocOpenClickListener(DocumentsAdapter adapter, int position, DocumentsAdapter.DocumentHolder holder) {
        owner = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        Object value = this.holder;

        DocumentsAdapter adapter = this.owner;
        int position = this.position;
        DocumentsAdapter.DocumentHolder holder = (DocumentsAdapter.DocumentHolder) value;

        // pendingCount is a static that the other list listeners here also read and change, so its
        // value decides between toggling and opening.
        if (HistoryActivity.pendingCount > 0) {
            if (adapter.items.get(position).selected) {
                holder.cardDeleted.setVisibility(View.GONE);
                adapter.items.get(position).selected = false;

                // Example: with one row selected the count is 1, and tapping that row drops it to
                // 0 and leaves selection mode. Selecting a row never calls setSelectionMode,
                // because the long press has already turned it on.
                if (--HistoryActivity.pendingCount == 0) {
                    adapter.deleteCallback.setSelectionMode(false);
                }
            } else {
                holder.cardDeleted.setVisibility(View.VISIBLE);
                adapter.items.get(position).selected = true;
                ++HistoryActivity.pendingCount;
            }
        } else {
            // A null path throws from new File(path). That and any runtime failure in openFile are
            // logged and swallowed.
            try {
                String path = adapter.items.get(position).path;

                File file = new File(path);
                String mime = String.valueOf(adapter.items.get(position).path);
                File file1 = new File(mime);

                mime = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file1.getName()));
                if (mime == null) {
                    mime = "*/*";
                }

                // getFileExtensionFromUrl works on the bare file name, so for report.pdf it passes
                // "pdf" to openFile.
                adapter.openFile(file, MimeTypeMap.getFileExtensionFromUrl(file1.getName()));
            } catch (RuntimeException ex) {
                Log.e("val", MessageFormatter.withPrefix("Exception  ").append(ex.getMessage()).toString());
                ex.printStackTrace();
            }
        }

        // The tally rescans the whole list rather than trusting pendingCount. Emptiness is checked
        // first, so an empty list reports none selected and never all. Example: 2 of 5 flagged
        // calls onPartialSelected(2), and 5 of 5 calls onAllSelected.
        Iterable items = adapter.items;
        Collection selectedItems = new ArrayList();

        for (Object element : items) {
            if (((FileInfo) element).selected) {
                selectedItems.add(element);
            }
        }

        List selectedDocs = (List) selectedItems;
        if (selectedDocs.isEmpty()) {
            adapter.deleteCallback.onNoneSelected();
            Log.e("checkMultiSelection", "Doc isEmpty");
        } else if (selectedDocs.size() == adapter.items.size()) {
            adapter.deleteCallback.onAllSelected();
            Log.e("checkMultiSelection", "Doc Full");
        } else {
            adapter.deleteCallback.onPartialSelected(selectedDocs.size());
            Log.e("checkMultiSelection", "Doc Else");
        }

    }

}
