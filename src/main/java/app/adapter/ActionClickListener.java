/*
 * Handles a click in one of two ways, chosen by kind. For kind 0 it toggles a chooser thumbnail's
 * file in the shared Controller.fileRegistry selection, updates its check mark and refreshes the
 * activity's selected count. For other kinds it casts the three stored objects and passes them,
 * with the clicked view, to the AppLovin helper. The fields are typed Object so one class can
 * carry either set of values, and the casts in onClick throw ClassCastException if kind does not
 * match what was stored.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.app.lorvizo.activities.Controller;

import files.FileIconLoader;
import files.FileInfo;

public final class ActionClickListener implements View.OnClickListener {
    // 0 toggles a chooser image, any other value forwards the click to the AppLovin helper
    public final int kind;
    public final Object holder;
    public final Object owner;
    public final Object fileInfo;

    public ActionClickListener(Object holder, Object owner, Object fileInfo, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
        this.fileInfo = fileInfo;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ChooserImagesAdapter.ChooserImageHolder holder = (ChooserImagesAdapter.ChooserImageHolder) this.holder;

                ChooserImagesAdapter adapter = (ChooserImagesAdapter) this.owner;
                FileInfo fileInfo = (FileInfo) this.fileInfo;

                ImageView imageView = holder.thumbnail;
                // updateSelectedCount is called before the toggle only for the view it returns,
                // which is where the icon animation ends when a file is added. The count is
                // refreshed again after the registry changes.
                View targetView = adapter.activity.updateSelectedCount();

                Controller.FileInfoRegistry registry = Controller.fileRegistry;
                // A file already in the registry is removed and its check mark hidden; any other
                // file is added, shown as checked and animated.
                if (registry.containsFile(fileInfo)) {
                    registry.removeFile(fileInfo);
                    holder.checkedIcon.setVisibility(View.GONE);
                    adapter.activity.updateSelectedCount();
                } else {
                    registry.addFile(fileInfo);
                    holder.checkedIcon.setVisibility(View.VISIBLE);
                    FileIconLoader.animateIcon(adapter.activity, imageView, targetView);
                    adapter.activity.updateSelectedCount();
                }

                break;
            }
            default: {
                com.applovin.impl.adview.activity.b.d_2.v((com.applovin.impl.adview.activity.b.d_2) this.holder,
                        (Activity) this.owner, (com.applovin.impl.sdk.n_2) this.fileInfo, v);
            }
        }
    }

}
