/*
 * Toggles an audio row's file in the shared Controller.fileRegistry selection when the row is
 * tapped. Adding a file swaps in the filled check box and animates the thumbnail toward the view
 * returned by the activity's updateSelectedCount; removing it restores the empty box. The count is
 * refreshed after each change.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.Controller;

import files.FileIconLoader;
import files.FileInfo;

public final class FileSelectClickListener implements View.OnClickListener {
    public final AudioAdapter.AudioViewHolder holder;
    public final AudioAdapter owner;
    public final FileInfo fileInfo;

    public FileSelectClickListener(AudioAdapter.AudioViewHolder holder, AudioAdapter owner, FileInfo fileInfo) {
        this.holder = holder;
        this.owner = owner;
        this.fileInfo = fileInfo;
    }

    @Override
    public final void onClick(View view) {
        AudioAdapter.AudioViewHolder holder = this.holder;
        AudioAdapter owner = this.owner;
        FileInfo fileInfo = this.fileInfo;

        ImageView icon = holder.thumbnail;

        // This call is made before the toggle only to get the animation's target view. The calls
        // after the toggle refresh the count shown.
        View targetView = owner.activity.updateSelectedCount();
        Controller.FileInfoRegistry registry = Controller.fileRegistry;

        // toggles the file in the shared selection and updates the check box
        if (registry.containsFile(fileInfo)) {
            registry.removeFile(fileInfo);
            holder.checkedIcon.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
            owner.activity.updateSelectedCount();
        } else {
            registry.addFile(fileInfo);
            // The animation runs only when a file is added, never when one is removed.
            FileIconLoader.animateIcon(owner.activity, icon, targetView);
            holder.checkedIcon.setImageResource(R.drawable.ic_baseline_check_box_24);
            owner.activity.updateSelectedCount();
        }

    }
}
