/*
 * Drives the receive screen from progress reports: each call shows the file count and the rounded
 * percentage. The call that completes the transfer may first show a one-time rating dialog. It
 * then swaps in the done views and resets the shared transfer state.
 */
package com.app.lorvizo.activities

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.lorvizo.listeners.ActionClickListener
import app.lorvizo.listeners.ButtonClickListener
import app.lorvizo.listeners.SkipClickListener
import com.app.smartswitchmobile.transfermydata.R
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Progress is a percentage and is rounded before use. Completion runs at a share that rounds to
 * 100 once every announced file has arrived (receivedCount reaches totalFiles): 99.5 alone can
 * come before the last bytes.
 */
fun ReceivingDataActivity.updateReceivingProgress(progress: Float) {
    // Updates still queued after the completion (which set totalFiles to 0) change nothing.
    if (ReceivingDataActivity.totalFiles == 0) return
    // Reads the shared Controller.receivedCount, so the text is only as current as that counter
    // when the update arrives.
    binding.receivedText.text = "Received  ${Controller.receivedCount} out of ${ReceivingDataActivity.totalFiles} "
    // For example, 99.4 shows as 99 and 99.5 as 100.
    binding.progressBar.progress = progress.roundToInt()
    binding.percentText.text = "${progress.roundToInt()}%"
    // Completion work runs only when rounded progress is exactly 100 and every file has arrived.
    if (progress.roundToInt() == 100 && Controller.receivedCount == ReceivingDataActivity.totalFiles) {
        // The dialog appears only if no review was recorded and ratingPending is set. Clearing
        // ratingPending first keeps a later completion from showing it again.
        if (!prefs.getBoolean("already_review", false)) {
            if (ratingPending) {
                ratingPending = false
                try {
                    // The listeners receive this holder rather than the dialog, and it is filled
                    // before they are attached.
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element =
                        AlertDialog.Builder(this, R.style.CustomAlertDialog)
                            .create()
                    ratingEditor.putBoolean("rating_editor", true).apply()
                    val dialogView = layoutInflater.inflate(R.layout.rating_dialog_new, null)
                    dialogRef.element.setCancelable(false)
                    // A missing window throws here and lands in the catch below.
                    dialogRef.element.window!!
                        .setBackgroundDrawableResource(android.R.color.transparent)
                    val positiveBtn: ImageView = dialogView.findViewById(R.id.position_btn)
                    val negativeBtn: ImageView = dialogView.findViewById(R.id.negative_btn)
                    val crossBtn: ImageView = dialogView.findViewById(R.id.cross)
                    dialogRef.element.setView(dialogView)
                    positiveBtn.setOnClickListener(
                        ButtonClickListener(
                            this,
                            dialogRef,
                            3
                        )
                    )

                    crossBtn.setOnClickListener(ActionClickListener(dialogRef, 7))
                    negativeBtn.setOnClickListener(SkipClickListener(dialogRef, 7))
                    dialogRef.element.setCanceledOnTouchOutside(false)
                    // Guards against a second show call on the same dialog.
                    if (!dialogRef.element.isShowing)
                        dialogRef.element.show()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.receivedText.text = resources.getText(R.string.data_received_successfully)
        binding.progressBar.visibility = View.GONE
        binding.statusView.visibility = View.GONE
        binding.percentText.visibility = View.GONE
        binding.doneLayout.visibility = View.VISIBLE
        binding.doneButton.visibility = View.VISIBLE
        showCompletion()
        // Resets the counters and the transfer flag so the next transfer starts from zero.
        Controller.receivedCount = 0
        StartActivity.isTransferring = false
        ReceivingDataActivity.totalFiles = 0
    }
}
