package app.lorvizo.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.app.lorvizo.activities.CloneSelectionActivity
import com.app.lorvizo.activities.PermissionActivity
import com.app.lorvizo.activities.PremiumNew
import com.app.lorvizo.activities.ReceiveFileActivity
import com.app.smartswitchmobile.transfermydata.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens; [kind] picks the branch and [owner] must be the type that
 * branch casts to: 0 CloneSelectionActivity video toggle, 4 PermissionActivity "later", 5 PremiumNew
 * subscribe button, 6 ReceiveFileActivity back, 7 a Ref.ObjectRef holding the rating AlertDialog (dismiss).
 */
class SkipClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    /** The permission screen's "later" button. */
    constructor(activity: PermissionActivity) : this(activity, 4)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val clone = owner as CloneSelectionActivity
                // videosSelected holds the video category's selected state; the click flips it.
                if (clone.videosSelected) {
                    clone.videosSelected = false
                    clone.binding.videoChecked.setImageResource(R.drawable.ic_un_selected_circle)
                    CoroutineScope(Dispatchers.Main).launch { CloneSelectionActivity.SecondListLoader(clone)() }
                } else {
                    clone.videosSelected = true
                    clone.binding.videoChecked.setImageResource(R.drawable.ic_selected_circle)
                    CoroutineScope(Dispatchers.Main).launch { CloneSelectionActivity.SecondListCounter(clone)() }
                }
            }
            4 -> {
                // Goes on without the permission, once, like the grant button does when access is there.
                val permission = owner as PermissionActivity
                if (!permission.isNavigating) {
                    permission.isNavigating = true
                    permission.showSplashInterstitial()
                }
            }
            5 -> (owner as PremiumNew).startPurchase()
            6 -> (owner as ReceiveFileActivity).onBackPressed()
            else -> {
                @Suppress("UNCHECKED_CAST")
                (owner as Ref.ObjectRef<AlertDialog>).element.dismiss()
            }
        }
    }
}
