/*
 * Handles a tap on an APK row (kind 0, ApkDeleteAdapter) or an image row (other kinds,
 * ImagesAdapter). In selection mode, when HistoryActivity.pendingCount is above zero, a tap
 * toggles the row's selected flag and its overlay or card and moves the shared count. Otherwise,
 * an APK tap starts the package installer on the file, and an image tap asks the adapter to open
 * it. Each branch then rescans the items and tells the adapter's callback whether none, all or
 * some are selected.
 */
package app.adapter;

import app.camera.MessageFormatter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lorvizo.activities.HistoryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import files.FileInfo;

public final class HistoryItemClickListener implements View.OnClickListener {
    // 0 serves the APK list, any other value the image list
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public HistoryItemClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        owner = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ApkDeleteAdapter adapter = (ApkDeleteAdapter) this.owner;
                int position = this.position;
                ApkDeleteAdapter.ApkDeleteViewHolder holder = (ApkDeleteAdapter.ApkDeleteViewHolder) this.holder;

                if (HistoryActivity.pendingCount > 0) {
                    if (adapter.items.get(position).selected) {
                        holder.deleteOverlay.setVisibility(view.GONE);
                        adapter.items.get(position).selected = false;
                        // Example: with a count of 1, tapping the only selected APK brings the
                        // count to 0 and ends selection mode.
                        if (--HistoryActivity.pendingCount == 0) {
                            adapter.callback.setSelectionMode(false);
                        }
                    } else {
                        holder.deleteOverlay.setVisibility(view.VISIBLE);
                        adapter.items.get(position).selected = true;
                        ++HistoryActivity.pendingCount;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority is the package name plus ".provider". getUriForFile throws
                    // IllegalArgumentException when the path lies outside that provider's declared
                    // roots. Nothing here catches it, so such a failure leaves onClick before the
                    // tally runs.
                    Uri i = FileProvider.getUriForFile(adapter.getContext(),
                            adapter.getContext().getApplicationContext().getPackageName() + ".provider",
                            new File(String.valueOf(adapter.items.get(position).path)));
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The grant flags let the receiving installer open the content Uri. NEW_TASK
                    // lets startActivity run from a context that is not an Activity.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(i,"application/vnd.android.package-archive");
                    adapter.getContext().startActivity(intent);
                } else {
                    // Below N, a plain file Uri is used. setFlags here replaces all flags, leaving
                    // NEW_TASK as the only one.
                    Intent install = new Intent("android.intent.action.VIEW");
                    install.setDataAndType(Uri.fromFile(new File(String.valueOf(adapter.items.get(position).path))),"application/vnd.android.package-archive");
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.getContext().startActivity(install);
                }

                // The tally also runs after an install is launched. Example: 0 of 6 flagged calls
                // onNoneSelected, 6 of 6 calls onAllSelected, and 2 of 6 calls
                // onPartialSelected(2).
                Iterable items = adapter.items;
                Collection selected = new ArrayList();

                for (Object element : items) {
                    if (((FileInfo) element).selected) {
                        selected.add(element);
                    }
                }

                List selectedItems = (List) selected;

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
                ImagesAdapter adapter = (ImagesAdapter) this.owner;
                int position = this.position;
                ImagesAdapter.ImageHolder holder = (ImagesAdapter.ImageHolder) this.holder;

                // These are the same toggle rules as the APK branch, applied to cardDeleted and
                // deleteCallback.
                if (HistoryActivity.pendingCount > 0) {
                    if (adapter.items.get(position).selected) {
                        holder.cardDeleted.setVisibility(view.GONE);
                        adapter.items.get(position).selected = false;
                        if (--HistoryActivity.pendingCount == 0) {
                            adapter.deleteCallback.setSelectionMode(false);
                        }
                    } else {
                        holder.cardDeleted.setVisibility(view.VISIBLE);
                        adapter.items.get(position).selected = true;
                        ++HistoryActivity.pendingCount;
                    }
                } else {
                    // A null path throws from new File(path). That and any other runtime failure
                    // while opening are logged, and the tally below still runs.
                    try {
                        String path = adapter.items.get(position).path;
                        File file = new File(path);
                        File file1 = new File(String.valueOf(adapter.items.get(position).path));
                        String mime = MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file1.getName()));
                        adapter.openFile(file, MimeTypeMap.getFileExtensionFromUrl(file1.getName()));
                    } catch (RuntimeException ex) {
                        Log.e("val", MessageFormatter.withPrefix("Exception  ").append(ex.getMessage()).toString());
                        ex.printStackTrace();
                    }
                }

                Iterable items = adapter.items;
                Collection selected = new ArrayList();

                for (Object element : items) {
                    if (((FileInfo) element).selected) {
                        selected.add(element);
                    }
                }

                List selectedItems = (List) selected;

                // Empty is tested first, so a list with no items reports none selected rather than
                // all.
                if (selectedItems.isEmpty()) {
                    adapter.deleteCallback.onNoneSelected();
                } else if (selectedItems.size() == adapter.items.size()) {
                    adapter.deleteCallback.onAllSelected();
                } else {
                    adapter.deleteCallback.onPartialSelected(selectedItems.size());
                }
            }
        }
    }

}
