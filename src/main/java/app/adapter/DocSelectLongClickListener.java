/*
 * Starts multi-select on a document row with a long press. Only when HistoryActivity.adReady is
 * false does it flag this row, set the shared pendingCount to 1, raise adReady, switch the
 * callback into selection mode and show the row's deleted card. In every case it then rescans the
 * list and reports none, all or some selected to the deleteCallback.
 */
package app.adapter;

import android.util.Log;
import android.view.View;

import com.app.lorvizo.activities.HistoryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import files.FileInfo;

public final class DocSelectLongClickListener implements View.OnLongClickListener {
    public final DocumentsAdapter owner;
    public final int position;
    public final DocumentsAdapter.DocumentHolder holder;

    public DocSelectLongClickListener(DocumentsAdapter adapter, int position, DocumentsAdapter.DocumentHolder holder) {
        owner = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        Object value = this.holder;

        DocumentsAdapter adapter = this.owner;
        int position = this.position;
        DocumentsAdapter.DocumentHolder holder = (DocumentsAdapter.DocumentHolder) value;

        try {
            // Once adReady is true, further long presses change nothing and only repeat the tally.
            // pendingCount is set to 1 rather than incremented because this row is the first
            // selection.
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

        Collection selectedItems = new ArrayList();

        for (Object element : items) {
            if (((FileInfo) element).selected) {
                selectedItems.add(element);
            }
        }

        List selectedDocs = (List) selectedItems;
        if (selectedDocs.isEmpty()) {
            adapter.deleteCallback.onNoneSelected();
            Log.e("checkMultiSelection", "lDoc isEmpty");
        } else if (selectedDocs.size() == adapter.items.size()) {
            adapter.deleteCallback.onAllSelected();
            Log.e("checkMultiSelection", "lDoc Full");
        } else {
            adapter.deleteCallback.onPartialSelected(selectedDocs.size());
            Log.e("checkMultiSelection", "lDoc Else");
        }

        // Returning true consumes the long press, so no click is delivered for the same touch.
        return true;
    }

}
