/*
 * Shows file categories (images, videos, documents, audio) that can be picked for cloning, and a
 * label that shows Controller.selectedFiles.size. onCreate inflates the layout by hand, packs the
 * views into an ActivityBinding, may start an interstitial load, clears the selection and attaches
 * one click listener per control. The Counter and Loader classes are coroutine blocks that pass
 * one category's list to the companion helpers, which move onto the main dispatcher before calling
 * addDataCoroutine or removeDataCoroutine; most of them then rewrite the total label. Going back
 * can keep a loading overlay up for 1500 ms before the activity finishes.
 */
package com.app.lorvizo.activities

import ads.AdController
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewUtils as ViewBindings
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.card.MaterialCardView
import databinding.ActivityBinding
import base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layouts.LoadingAdBinding
import app.lorvizo.listeners.ActionClickListener
import app.lorvizo.listeners.ActivityActionClickListener
import app.lorvizo.listeners.CloneSelectionClickListener
import app.lorvizo.listeners.DispatchingClickListener
import app.lorvizo.listeners.DispatchingClickListener2
import app.lorvizo.listeners.NavigationClickListener
import app.lorvizo.listeners.SkipClickListener
import files.FileInfo
import kotlin.coroutines.Continuation
import premium.PremiumManager
import app.storage.BackgroundViewModel

class CloneSelectionActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBinding
    // The category flags (Java listeners read them as fields).
    @JvmField
    var documentsSelected = false
    @JvmField
    var musicSelected = false
    var itemSelected = false
    @JvmField
    var videosSelected = false
    /**
     * onCreate fills it from AdController.interstitialAd and uses it to decide whether a new ad
     * load is requested.
     */
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var imagesSelected = false
    @JvmField
    var allSelected = false

    companion object {
        /**
         * Passed as the second constructor argument to every listener except btnNext, which passes
         * 1, so the two CloneSelectionClickListener instances differ only in this value.
         */
        const val INITIAL_INDEX = 0

        /**
         * Returns at once: the list goes to addDataCoroutine in a fresh main-dispatcher scope, so
         * the work runs on the main thread whichever thread calls this, and the scope is not tied
         * to the activity's lifecycle.
         */
        fun addFileList(activity: CloneSelectionActivity, fileList: List<FileInfo>) {
            CoroutineScope(Dispatchers.Main).launch {
                addDataCoroutine(fileList, activity)
            }
        }

        /**
         * This is the removal counterpart of addFileList. The work is launched in a new scope,
         * so the call can return before the files are removed.
         */
        suspend fun removeFileList(activity: CloneSelectionActivity, fileList: List<FileInfo>) {
            CoroutineScope(Dispatchers.Main).launch {
                removeDataCoroutine(fileList, activity)
            }
        }
    }

    /**
     * Implementing suspend (CoroutineScope) -> Unit lets an instance be passed straight to launch
     * as the coroutine body.
     */
    class FirstListCounter(private val activity: CloneSelectionActivity) : suspend (CoroutineScope) -> Unit {
        // Java launches it as a coroutine block: new FirstListCounter(activity, null)
        constructor(activity: CloneSelectionActivity, completion: Continuation<*>?) : this(activity)

        /**
         * The scope argument is ignored; the work goes to the plain invoke below.
         */
        override suspend fun invoke(scope: CoroutineScope) = invoke()

        operator fun invoke() {
            // The !! throws NullPointerException if BackgroundViewModel.imageFiles is still null;
            // addFileList only launches the add and returns.
            CloneSelectionActivity.addFileList(activity, BackgroundViewModel.imageFiles!!)
            // Example: with 12 entries in Controller.selectedFiles the label reads "Total File
            // 12".
            activity.binding.totalFiles.setText("Total File ${Controller.selectedFiles.size}")
        }
    }

    /**
     * Removal counterpart for the image list; unlike the other three loaders it leaves the total
     * label as it is.
     */
    class FirstListLoader(private val activity: CloneSelectionActivity) : suspend (CoroutineScope) -> Unit {
        // Java launches it as a coroutine block: new FirstListLoader(activity, null)
        constructor(activity: CloneSelectionActivity, completion: Continuation<*>?) : this(activity)

        override suspend fun invoke(scope: CoroutineScope) = invoke()

        /**
         * Suspend only because removeFileList is declared suspend; the removal still runs in a
         * coroutine that removeFileList launches itself.
         */
        suspend operator fun invoke() {
            removeFileList(activity, BackgroundViewModel.imageFiles!!)
        }
    }

    /**
     * Same steps as FirstListCounter, applied to BackgroundViewModel.videoFiles.
     */
    class SecondListCounter(private val activity: CloneSelectionActivity) : suspend (CoroutineScope) -> Unit {
        // Java launches it as a coroutine block: new SecondListCounter(activity, null)
        constructor(activity: CloneSelectionActivity, completion: Continuation<*>?) : this(activity)

        override suspend fun invoke(scope: CoroutineScope) = invoke()

        operator fun invoke() {
            CloneSelectionActivity.addFileList(activity, BackgroundViewModel.videoFiles!!)
            activity.binding.totalFiles.setText("Total File ${Controller.selectedFiles.size}")
        }
    }

    /**
     * Removes the video list, then rewrites the total label from Controller.selectedFiles.size.
     */
    class SecondListLoader(private val activity: CloneSelectionActivity) : suspend (CoroutineScope) -> Unit {
        // Java launches it as a coroutine block: new SecondListLoader(activity, null)
        constructor(activity: CloneSelectionActivity, completion: Continuation<*>?) : this(activity)

        override suspend fun invoke(scope: CoroutineScope) = invoke()

        suspend operator fun invoke() {
            removeFileList(activity, BackgroundViewModel.videoFiles!!)
            activity.binding.totalFiles.setText("Total File ${Controller.selectedFiles.size}")
        }
    }

    /**
     * Same steps as FirstListCounter, applied to BackgroundViewModel.docFiles.
     */
    class ThirdListCounter(private val activity: CloneSelectionActivity) : suspend (CoroutineScope) -> Unit {
        // Java launches it as a coroutine block: new ThirdListCounter(activity, null)
        constructor(activity: CloneSelectionActivity, completion: Continuation<*>?) : this(activity)

        override suspend fun invoke(scope: CoroutineScope) = invoke()

        operator fun invoke() {
            CloneSelectionActivity.addFileList(activity, BackgroundViewModel.docFiles!!)
            activity.binding.totalFiles.setText("Total File ${Controller.selectedFiles.size}")
        }
    }

    /**
     * Removes the document list, then rewrites the total label.
     */
    class ThirdListLoader(private val activity: CloneSelectionActivity) : suspend (CoroutineScope) -> Unit {
        // Java launches it as a coroutine block: new ThirdListLoader(activity, null)
        constructor(activity: CloneSelectionActivity, completion: Continuation<*>?) : this(activity)

        override suspend fun invoke(scope: CoroutineScope) = invoke()

        suspend operator fun invoke() {
            removeFileList(activity, BackgroundViewModel.docFiles!!)
            activity.binding.totalFiles.setText("Total File ${Controller.selectedFiles.size}")
        }
    }

    /**
     * Same steps as FirstListCounter, applied to BackgroundViewModel.audioFiles.
     */
    class FourthListCounter(private val activity: CloneSelectionActivity) : suspend (CoroutineScope) -> Unit {
        // Java launches it as a coroutine block: new FourthListCounter(activity, null)
        constructor(activity: CloneSelectionActivity, completion: Continuation<*>?) : this(activity)

        override suspend fun invoke(scope: CoroutineScope) = invoke()

        operator fun invoke() {
            CloneSelectionActivity.addFileList(activity, BackgroundViewModel.audioFiles!!)
            activity.binding.totalFiles.setText("Total File ${Controller.selectedFiles.size}")
        }
    }

    /**
     * Removes the audio list, then rewrites the total label.
     */
    class FourthListLoader(private val activity: CloneSelectionActivity) : suspend (CoroutineScope) -> Unit {
        // Java launches it as a coroutine block: new FourthListLoader(activity, null)
        constructor(activity: CloneSelectionActivity, completion: Continuation<*>?) : this(activity)

        override suspend fun invoke(scope: CoroutineScope) = invoke()

        suspend operator fun invoke() {
            removeFileList(activity, BackgroundViewModel.audioFiles!!)
            activity.binding.totalFiles.setText("Total File ${Controller.selectedFiles.size}")
        }
    }

    /**
     * Premium users leave at once. Otherwise the shared ad state is updated first; only when an
     * interstitial is loaded and AdController.canShowAd is true does the loading overlay stay up
     * for 1500 ms before finishing, and every other path finishes right away.
     */
    override fun onBackPressed() {
        try {
            if (PremiumManager.getInstance().isPremium()) {
                finish()
                return
            }
            AdController.AdControllerHolder.instance.updateAdState()
            if (AdController.interstitialAd != null) {
                if (AdController.canShowAd) {
                    binding.loadingAdlayout.view.visibility = View.VISIBLE
                    // The delayed runnable runs on the main looper, hiding the overlay before
                    // finish so the view is not left visible.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.loadingAdlayout.view.visibility = View.GONE
                        finish()
                    }, 1500L)
                } else {
                    finish()
                }
            } else {
                finish()
            }
        } catch (e: Exception) {
            // Any exception from the premium or ad checks still lets the user go back.
            finish()
        }
    }

    // Looks up a required child view and fails like generated view binding code does
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Inflation uses no parent and attachToRoot false; each required child is resolved through
     * requireChildView, so a missing ID stops creation with the resource name in the message.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_colone_selection, null as ViewGroup?, false)
        val backBtn: ImageView = root.requireChildView(R.id.backBtn)
        val btnNext: MaterialCardView = root.requireChildView(R.id.btnNext)
        val docChecked: ImageView = root.requireChildView(R.id.docChecked)
        val frameDoc: FrameLayout = root.requireChildView(R.id.frameDoc)
        val frameImages: FrameLayout = root.requireChildView(R.id.frameImages)
        val frameMusic: FrameLayout = root.requireChildView(R.id.frameMusic)
        val frameVideo: FrameLayout = root.requireChildView(R.id.frameVideo)
        val imgChecked: ImageView = root.requireChildView(R.id.imgChecked)
        val loadingAd: ConstraintLayout = root.requireChildView(R.id.loading_adlayout)
        val loadingAdBinding = LoadingAdBinding(loadingAd, 3)
        val musicChecked: ImageView = root.requireChildView(R.id.musicChecked)
        val selectAll: ImageView = root.requireChildView(R.id.selectAll)
        val txtRecents: TextView = root.requireChildView(R.id.title)
        val toolBar: RelativeLayout = root.requireChildView(R.id.toolBar)
        val totalFiles: TextView = root.requireChildView(R.id.total_files)
        val tvAudioSize: TextView = root.requireChildView(R.id.tvAudioSize)
        val tvDocumentsSize: TextView = root.requireChildView(R.id.tvDocumentsSize)
        val tvImagesSize: TextView = root.requireChildView(R.id.tvImagesSize)
        val tvVideoSize: TextView = root.requireChildView(R.id.tvVideoSize)
        val videoChecked: ImageView = root.requireChildView(R.id.videoChecked)
        // Arguments are positional and must follow ActivityBinding's constructor order; the root
        // cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
        val initialBinding = ActivityBinding(
            root as ConstraintLayout,
            backBtn,
            btnNext,
            docChecked,
            frameDoc,
            frameImages,
            frameMusic,
            frameVideo,
            imgChecked,
            loadingAdBinding,
            musicChecked,
            selectAll,
            totalFiles,
            tvAudioSize,
            tvDocumentsSize,
            tvImagesSize,
            tvVideoSize,
            videoChecked
        )
        binding = initialBinding
        // binding is set before the content view, so code that reads binding from here on sees
        // these inflated views.
        setContentView(root)
        val controller = AdController.AdControllerHolder.instance
        interstitialAd = AdController.interstitialAd
        // A load is requested only when all three hold: the user is not premium, no interstitial
        // is cached and Controller.adsEnabled is true.
        if (!PremiumManager.getInstance().isPremium() &&
            interstitialAd == null &&
            Controller.adsEnabled
        ) {
            controller.loadAd()
        }
        binding.loadingAdlayout.view.setOnClickListener(NavigationClickListener.cloneSelection)
        // Each new instance starts from an empty selection, so the totals shown later count up
        // from zero.
        Controller.selectedFiles.clear()
        // Dispatchers.Main posts this block rather than running it inline, so the size labels are
        // filled after onCreate returns.
        CoroutineScope(Dispatchers.Main).launch {
            binding.tvImagesSize.text = Controller.imagesSize
            binding.tvVideoSize.text = Controller.videosSize
            binding.tvAudioSize.text = Controller.audioSize
            binding.tvDocumentsSize.text = Controller.documentsSize
        }
        // Back and Next share CloneSelectionClickListener; the second argument (0 here, 1 for
        // btnNext) is the only difference between them.
        binding.backBtn.setOnClickListener(CloneSelectionClickListener(this, INITIAL_INDEX))
        binding.selectAll.setOnClickListener(ActivityActionClickListener(this, INITIAL_INDEX))
        binding.frameImages.setOnClickListener(ActionClickListener(this, INITIAL_INDEX))
        binding.frameVideo.setOnClickListener(SkipClickListener(this, INITIAL_INDEX))
        binding.frameDoc.setOnClickListener(DispatchingClickListener(this, INITIAL_INDEX))
        binding.frameMusic.setOnClickListener(DispatchingClickListener2(this, INITIAL_INDEX))
        // Uses 1 instead of INITIAL_INDEX, which sets this listener apart from the one on backBtn.
        binding.btnNext.setOnClickListener(CloneSelectionClickListener(this, 1))
    }
}
