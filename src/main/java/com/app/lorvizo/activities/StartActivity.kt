/*
 * Runs the home screen: navigation drawer, storage-count tabs, a used-storage gauge, update
 * checks, storage and notification permissions, review and rating dialogs, a house ad button, and
 * interstitial and native ads for non-premium users. onCreate inflates the binding, wires views to
 * numbered listener objects and calls loadData, whose observers write counts into Controller and
 * companion fields that showStorageCounts copies to the views. onResume refreshes the menu, house
 * ad, update check, counts, locale and native ad each time. isClicked blocks repeat drawer actions
 * until onResume or a failure clears it; binding, drawer and switchPreference are set in onCreate
 * and used afterwards.
 */
package com.app.lorvizo.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ads.AdControllerHolder
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import databinding.ActivityStartBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import premium.PremiumManager
import preferences.PreferenceHolder
import sockets.SocketHolder
import app.lorvizo.listeners.ActionClickListener
import app.lorvizo.listeners.ActionClickListener3
import app.lorvizo.listeners.ActivityActionClickListener
import app.lorvizo.listeners.AdLoadedListener
import app.lorvizo.listeners.CheckChangeListener
import app.lorvizo.listeners.ClickHandler
import app.lorvizo.listeners.ConnectingActivity
import app.lorvizo.listeners.ConsentDismissListener
import app.lorvizo.listeners.ButtonClickListener as DialogCancelClickListener
import app.lorvizo.listeners.InstallStateListener
import app.lorvizo.listeners.MultiActionClickListener2 as RateClickListener
import app.lorvizo.listeners.RatingBadListener
import app.lorvizo.listeners.RatingClickListener
import app.lorvizo.listeners.RatingMaxListener
import app.lorvizo.listeners.RatingTerribleListener
import app.lorvizo.listeners.ShareAppClickListener2
import app.lorvizo.listeners.StartActivityNavigationClickListener as StartActionClickListener
import app.lorvizo.listeners.StartActivityFileClickListener
import app.lorvizo.listeners.StartActivityClickListener as StartCardClickListener
import app.lorvizo.listeners.StartClickListener
import app.lorvizo.listeners.StartScreenClickListener
import app.storage.BackgroundViewModel
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

class StartActivity : ConnectingActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Filled in onResume from the "language" key of the "setLanguage" preferences, falling back to
     * "en" when the key is missing.
     */
    var currentLanguage: String = ""
    /**
     * Request code 665 for the storage permission request before Android 11;
     * onRequestPermissionsResult acts only on results carrying it. launchWithAd's parameter of the
     * same name hides this field inside that method.
     */
    @JvmField
    val requestCode = 665
    /**
     * Analytics event name picked in onResume from Controller.qrMode; for "none" and unmatched
     * modes it is not reassigned and keeps its previous value.
     */
    var houseAdEvent: String = ""
    /**
     * Looked up only on first access, since the lazy delegate caches the system service.
     */
    val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * Registered on the update manager in each forceAppUpdate call, after being removed from the
     * previous manager.
     */
    var installStateListener = InstallStateListener(this)
    /**
     * Replaced by a new manager on every forceAppUpdate call, so it holds the manager from the
     * latest check.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Registered while the activity is constructed, which AndroidX requires before the activity
     * starts. It receives the return from the all-files-access settings screen opened by
     * requestStoragePermission and ignores the result code.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Checks the access again, because the user may leave the settings screen without
            // granting it; below Android 11 the callback does nothing.
            if (!Environment.isExternalStorageManager()) {
                Toast.makeText(
                    this,
                    resources.getText(R.string.allow_all_permission),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Process-wide values written by the Set* observers and read by showStorageCounts, so the last
     * values reappear when the screen is rebuilt. usedSizeText and freeSizeText hold the used and
     * free storage text.
     */
    companion object {
        var usedSizeText = "0"
        var freeSizeText = "0"
        /**
         * While true, the language drawer item shows a wait toast instead of opening the language
         * screen.
         */
        @JvmField
        var isTransferring = false
        /**
         * Whole-number percentage written by SetProgressValue; showStorageCounts puts it on the
         * gauge and as text, so 43 shows as "43%".
         */
        var progressValue: Int = 0
        /**
         * Holds the companion object itself as a static field.
         */
        @JvmField
        val COMPANION = this
    }

    /**
     * Set in onCreate; every method that touches views through it must run after that.
     */
    lateinit var binding: ActivityStartBinding

    /**
     * Set to true at the end of every onNavigationItemSelected call, whichever item was chosen and
     * even after a caught exception.
     */
    var isActionBusy = false

    /**
     * For free users with a ready interstitial, shows the loading overlay and then the ad after
     * 1500 ms; StartAdCallback starts the screen when it closes (requestCode 3 also finishes this
     * one). Otherwise it starts at once and requestCode is not used.
     */
    fun launchWithAd(intent: Intent, requestCode: Int) {
        if (!PremiumManager.premiumPrefs.isPremiumUser()) {
            // The check below reads the shared ad state right after this call; when no ad is ready
            // at that moment, the screen opens without an ad.
            AdControllerHolder.Manager.prepareInterstitialAd()
            if (AdControllerHolder.interstitialAd != null && AdControllerHolder.isLoaded) {
                binding.appBarStart.loadingAdlayout.root.visibility = VISIBLE
                // The 1500 ms delay keeps the loading overlay on screen before the ad; the overlay
                // is hidden first on both paths inside the delayed block.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.appBarStart.loadingAdlayout.root.visibility = GONE
                    // Cleared during the delay (the ad is shared): the screen opens at once.
                    if (AdControllerHolder.interstitialAd == null) {
                        startActivity(intent)
                        return@postDelayed
                    }
                    // Set before show so other code can tell that a full-screen ad is up.
                    Controller.adShowing = true
                    // The callback is attached before show so StartAdCallback receives the ad's
                    // dismissal and can open the target screen.
                    AdControllerHolder.interstitialAd?.fullScreenContentCallback = StartAdCallback(this, intent, requestCode)
                    AdControllerHolder.interstitialAd?.show(this)
                }, 1500)
            } else {
                startActivity(intent)
            }
        } else {
            startActivity(intent)
        }
    }


    /**
     * Returns whether the app can use shared storage. From Android 11 this means all-files access;
     * earlier it needs both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE, so read granted with
     * write denied gives false.
     */
    fun checkStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val readPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)

            val writePermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)


            readPermission == PackageManager.PERMISSION_GRANTED &&
                    writePermission == PackageManager.PERMISSION_GRANTED
        }
    }

    lateinit var backgroundViewModel: BackgroundViewModel


    /**
     * Checks for an app update on every call; onResume, the update drawer item and onDialogConfirm
     * call it. The update info arrives asynchronously, while the install listener is registered at
     * once, before that info comes back.
     */
    fun forceAppUpdate() {
        try {
            // The listener leaves the previous call's manager, so registrations do not pile up.
            if (::appUpdateManager.isInitialized) appUpdateManager.unregisterListener(installStateListener)
            val manager = AppUpdateManagerFactory.create(this)
            appUpdateManager = manager
            val appUpdateInfoTask = manager.appUpdateInfo
            Log.d("forceAppUpdate", "Checking for updates")
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                val updateType = if (Controller.immediateUpdate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                        updateType
                    )
                ) {
                    // Request code 100 brings the flow's result back to onActivityResult, which
                    // handles a cancelled immediate update.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateType,
                        this@StartActivity,
                        100
                    )
                    Log.d("forceAppUpdate", "Update available")
                } else {
                    // The toast appears only for a check started from the update drawer item, and
                    // only once per such request, because the flag is cleared here.
                    if (showNoUpdateToast) {
                        showNoUpdateToast = false
                        Toast.makeText(this, "No Update Available!", Toast.LENGTH_SHORT).show()
                    }
                    Log.d("forceAppUpdate", "No Update available")
                }
            }

            appUpdateManager.registerListener(installStateListener)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            Toast.makeText(this, "No Update Available!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Does nothing without storage access; onRequestPermissionsResult calls it again after a
     * grant. The observers are tied to this activity's lifecycle. Only apkCount triggers a redraw
     * through showStorageCounts; the other observers just store values. Each call adds another set of
     * observers.
     */
    fun loadData() {
        if (checkStoragePermission()) {
            // The main dispatcher runs this work later on the main thread, where LiveData.observe
            // must be called.
            CoroutineScope(Dispatchers.Main).launch {
                // The provider scoped to this activity returns the same view model for the same
                // activity, including after a configuration change.
                backgroundViewModel = ViewModelProvider(this@StartActivity)[BackgroundViewModel::class.java]
                backgroundViewModel.imagesCount.observe(
                    this@StartActivity,
                    Observer { SetImageCount()(it) })
                backgroundViewModel.videosCount.observe(
                    this@StartActivity,
                    Observer { SetVideoCount()(it) })
                backgroundViewModel.audioCount.observe(
                    this@StartActivity,
                    Observer { SetAudioCount()(it) })
                backgroundViewModel.docsCount.observe(
                    this@StartActivity,
                    Observer { SetDocumentCount()(it) })
                backgroundViewModel.apkCount.observe(
                    this@StartActivity,
                    Observer { SetApkCount(this@StartActivity)(it) })
                backgroundViewModel.usedPercent.observe(
                    this@StartActivity,
                    Observer { SetProgressValue()(it) })
                backgroundViewModel.usedSize.observe(
                    this@StartActivity,
                    Observer { SetUsedSize()(it) })
                backgroundViewModel.freeSize.observe(
                    this@StartActivity,
                    Observer { SetFreeSize()(it) })
                // Started only after every observer is attached.
                backgroundViewModel.loadFiles(this@StartActivity)
            }
        }
    }

    /**
     * Builds and shows the five-star rating dialog. Each star listener gets all five star views
     * and the shared userRating, and RateClickListener reads the same holder when Rate is tapped.
     * Failures are caught and clear isClicked so the rate drawer item can be used again.
     */
    fun showRatingDialog() {
        // shared with the star and rate listeners
        val userRating = Ref.IntRef()
        try {
            val ratingDialog = Dialog(this@StartActivity)
            ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            ratingDialog.setContentView(R.layout.rating_dialog_layout)
            // The window is checked because the transparent background can only be set when the
            // dialog has one.
            if (ratingDialog.window != null) {
                ratingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            val btnRate = ratingDialog.findViewById<MaterialCardView>(R.id.btnRate)
            val btnCancel = ratingDialog.findViewById<ImageView>(R.id.btnCancel)
            val btnExit = ratingDialog.findViewById<MaterialCardView>(R.id.btnExit)
            val start1 = ratingDialog.findViewById<ImageView>(R.id.start1)
            val start2 = ratingDialog.findViewById<ImageView>(R.id.start2)
            val start3 = ratingDialog.findViewById<ImageView>(R.id.start3)
            val start4 = ratingDialog.findViewById<ImageView>(R.id.start4)
            val start5 = ratingDialog.findViewById<ImageView>(R.id.start5)


            start1.setOnClickListener(
                RatingTerribleListener(
                    start1, start2, start3, start4, start5, userRating
                )
            )
            start2.setOnClickListener(
                RatingBadListener(
                    start1, start2, start3, start4, start5, userRating
                )
            )
            start3.setOnClickListener(
                ShareAppClickListener2(
                    start1, start2, start3, start4, start5, userRating, 2
                )
            )
            start4.setOnClickListener(
                RatingClickListener(
                    start1, start2, start3, start4, start5, userRating, 1
                )
            )
            start5.setOnClickListener(
                RatingMaxListener(
                    start1, start2, start3, start4, start5, userRating
                )
            )

            // Each listener class gets this activity and a number that picks its action, so one
            // class serves several buttons.
            btnExit.setOnClickListener(
                StartScreenClickListener(this, 1)
            )

            btnCancel.setOnClickListener(
                DialogCancelClickListener(this, ratingDialog, 5)
            )

            btnRate.setOnClickListener(
                RateClickListener(this, userRating, ratingDialog, 0)
            )
            ratingDialog.show()
        } catch (e: RuntimeException) {
            isClicked = false
            e.printStackTrace()
        }

    }

    /**
     * Opens the permission request that fits the Android version; results come back to
     * activityResultLauncher from Android 11, or to onRequestPermissionsResult with requestCode
     * 665 on earlier versions.
     */
    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The "package:" URI points the settings screen at this app, so the user sees this
                // app's all-files-access toggle directly.
                intent.data = Uri.parse(String.format("package:%s", applicationContext.packageName))
                activityResultLauncher.launch(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                activityResultLauncher.launch(intent)
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                requestCode
            )
        }
    }

    /**
     * Always assigned in onCreate, first as a plain dialog and then replaced by the review dialog
     * when that is shown, so onResume's dialog!! checks do not meet null.
     */
    @JvmField
    var dialog: AlertDialog? = null
    /**
     * Set only by the update drawer item and cleared after the no-update toast shows.
     */
    var showNoUpdateToast = false
    /**
     * True for 2000 ms after a back press; a second press in that window exits.
     */
    var doubleBackToExitPressedOnce = false
    /**
     * The "rating_preference" file; its "rating_editor" flag records that the review dialog has
     * been shown.
     */
    lateinit var prefs: SharedPreferences
    lateinit var ratingEditor: SharedPreferences.Editor
    /**
     * Reused by onResume when loadNativeNeeded is false, instead of requesting a new native ad.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Handles drawer items. Most items set isClicked first and ignore taps while it is set;
     * manage_subscription and nav_update skip that guard. Any RuntimeException is caught, and the
     * method always returns true, which marks the item as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        try {
            when (item.itemId) {
                R.id.nav_language -> {
                    // During a transfer the language screen is not opened and a toast explains the
                    // wait.
                    if (!isTransferring) {
                        if (!isClicked) {
                            isClicked = true
                            val languageIntent = Intent(this, LanguageActivity::class.java)
                            launchWithAd(languageIntent, requestCode = 3)
                        }
                    } else {
                        Toast.makeText(
                            this, "Please wait, data is being Transferred", Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    drawer.closeDrawers()
                }

                R.id.nav_purchased -> {
                    if (!isClicked) {
                        isClicked = true
                        // Unlike the other guarded items, isClicked is cleared here by a 700 ms
                        // timer instead of by onResume or a failure.
                        UserMessagingPlatform.showPrivacyOptionsForm(this@StartActivity, ConsentDismissListener.instance)

                        Handler(Looper.getMainLooper()).postDelayed({
                            isClicked = false
                        }, 700)
                    }
                }

                R.id.nav_remove -> {
                    if (!isClicked) {
                        isClicked = true
                        val premiumIntent = Intent(
                            this@StartActivity, PremiumNew::class.java
                        ).apply {
                            putExtra("checkFlowPremium", "StartActivity")
                            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                        startActivity(premiumIntent)
                    }
                    drawer.closeDrawers()
                }

                R.id.nav_share -> {
                    if (!isClicked) {
                        isClicked = true
                        try {
                            // The shared text carries a store link built from this app's package
                            // name.
                            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_SUBJECT, resources.getText(R.string.app_name))
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    "Hey check out my app at: https://play.google.com/store/apps/details?id=${packageName}"
                                )
                            }
                            startActivity(Intent.createChooser(shareIntent, "Share app via"))
                        } catch (e: RuntimeException) {
                            isClicked = false
                            Toast.makeText(this, "No Link Found", Toast.LENGTH_LONG).show()
                            e.printStackTrace()

                        }

                    }
                }

                R.id.nav_rate -> {
                    if (!isClicked) {
                        isClicked = true
                        try {
                            showRatingDialog()
                        } catch (e: RuntimeException) {
                            isClicked = false
                            Toast.makeText(this, "No Link Found", Toast.LENGTH_LONG).show()
                            e.printStackTrace()

                        }
                    }
                }

                R.id.nav_more -> {
                    if (!isClicked) {
                        isClicked = true
                        try {
                            val linkIntent = Intent(
                                Intent.ACTION_VIEW,
                                "https://play.google.com/store/apps/dev?id=1234567890123456789".toUri()
                            )
                            startActivity(linkIntent)
                        } catch (e: RuntimeException) {
                            isClicked = false
                            Toast.makeText(this, "No Link Found", Toast.LENGTH_LONG).show()
                            e.printStackTrace()

                        }

                    }
                }

                // Opens the store's subscription page with no isClicked guard; a launch failure
                // falls to the outer catch.
                R.id.manage_subscription -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "https://play.google.com/store/account/subscriptions".toUri()
                        )
                    )
                }

                R.id.nav_privacy -> {
                    if (!isClicked) {
                        isClicked = true
                        try {
                            val linkIntent = Intent(
                                Intent.ACTION_VIEW,
                                "https://sites.google.com/view/example-privacy/policy".toUri()
                            )
                            startActivity(linkIntent)
                        } catch (e: RuntimeException) {
                            isClicked = false
                            Toast.makeText(this, "No Link Found", Toast.LENGTH_LONG).show()
                            e.printStackTrace()

                        }

                    }
                }

                R.id.nav_update -> {
                    // The flag is set first so the update check's no-update branch shows its
                    // toast.
                    showNoUpdateToast = true
                    forceAppUpdate()
                    drawer.closeDrawers()
                }
            }
            // Closes the drawer after every item, including ones whose branch does not close it.
            drawer.closeDrawers()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        isActionBusy = true
        return true
    }

    /**
     * True until a native ad loads; each failure or hidden-ad path sets it back to true so the
     * next onResume requests a new ad.
     */
    var loadNativeNeeded = true // initially true
    /** Set by StartAdListener from the native ad's load result. */
    var adLoadFailed = false
    /**
     * The "setLanguage" preferences, read in onResume for the app locale.
     */
    lateinit var sharedPreference: SharedPreferences
    lateinit var languageEditor: SharedPreferences.Editor
    /**
     * Registered in onCreate; its result callback does nothing, so a refusal of notifications is
     * not acted on.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Copies the stored counts, percentage and sizes into the views without computing anything, so
     * it shows whatever the observers last wrote. The image count goes to the docsLive tab and the
     * document count to the docs tab.
     */
    fun showStorageCounts() {
        binding.appBarStart.contentStart.tabBar.txtDocsLiveCount.text = Controller.imageCountText
        binding.appBarStart.contentStart.tabBar.txtVideosCount.text = Controller.videoCountText
        binding.appBarStart.contentStart.tabBar.txtApkCount.text = Controller.apkCountText
        binding.appBarStart.contentStart.tabBar.txtAudioCount.text = Controller.audioCountText
        binding.appBarStart.contentStart.tabBar.txtDocsCount.text = Controller.documentCountText
        binding.appBarStart.contentStart.circleView.progress = progressValue
        binding.appBarStart.contentStart.percentAge.text = "$progressValue%"
        binding.appBarStart.contentStart.txtUsed.text = usedSizeText
        binding.appBarStart.contentStart.txtFree.text = freeSizeText
    }

    /**
     * Acts only on request code 100, the update flow, when it is cancelled while immediate updates
     * are on; a dialog that cannot be dismissed then offers the update again. Every other result
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) when (resultCode) {
            Activity.RESULT_CANCELED -> {
                if (Controller.immediateUpdate) {
                    try {
                        // shared with the dialog button listeners
                        val customDialog = Ref.ObjectRef<AlertDialog>()
                        customDialog.element =
                            AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
                        val customView =
                            layoutInflater.inflate(R.layout.update_dialog_new, null)
                        // Not cancelable and not closed by outside touches, so only its two
                        // buttons handle it.
                        customDialog.element.setCancelable(false)
                        customDialog.element.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        val updateNow = customView.findViewById<Button>(R.id.update_now)
                        val crossRight = customView.findViewById<ImageView>(R.id.crossRight)
                        customDialog.element.setView(customView)
                        updateNow.setOnClickListener(
                            ActionClickListener3(this, customDialog, 4)
                        )
                        crossRight.setOnClickListener(
                            ActivityActionClickListener(customDialog, 6)
                        )
                        customDialog.element.setCanceledOnTouchOutside(false)
                        if (!customDialog.element.isShowing) {
                            customDialog.element.show()
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * An open drawer is closed first. Otherwise the first press shows a toast and arms a 2000 ms
     * window, and a second press inside it calls finishAffinity. Presses at 0 s and 1.5 s exit,
     * while presses at 0 s and 2.5 s only show the toast twice.
     */
    override fun onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers()
        } else {
            if (doubleBackToExitPressedOnce) {
                finishAffinity()
            }
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, R.string.exit_again, Toast.LENGTH_SHORT).show()
            Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Runs before super.onCreate; a null remoteConfig throws here and the catch leaves the
            // previous value.
            TemplateView.i = Controller.remoteConfig!!.HomeNative.cta_color
        } catch (e: Exception) {
        }
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            // Analytics failures are logged and do not stop screen setup.
            Controller.mFirebaseAnalytics.logEvent(
                "Home_onCreate", null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Assigned on every creation so onResume's dialog!! checks have a dialog even when no
        // review prompt appears.
        dialog = AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
        // Writes true to "rewarded_ad1" in the "PREFERENCE_NAME" file on every creation.
        getSharedPreferences("PREFERENCE_NAME", MODE_PRIVATE).edit()
            .putBoolean("rewarded_ad1", true).apply()
        // Caps openCount at homeNativeReloadControl minus one, so onResume's openCount <
        // homeNativeReloadControl check passes. With a limit of 3, an openCount of 5 becomes 2.
        if (SplashScreen.openCount >= Controller.homeNativeReloadControl - 1) {
            SplashScreen.openCount = Controller.homeNativeReloadControl.toInt() - 1
        }
        prefs = getSharedPreferences("rating_preference", MODE_PRIVATE)
        ratingEditor = prefs.edit()
        // Shown only while "rating_editor" is false and Controller.reviewScreenHome is on; the
        // flag is saved as soon as the dialog is built, before the user answers.
        if (!prefs.getBoolean("rating_editor", false) && Controller.reviewScreenHome) {
            dialog = AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
            val customView =
                layoutInflater.inflate(R.layout.rating_dialog_new, null)
            // The title feature must be requested before the dialog's content is created, so this
            // comes before setView and show.
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            ratingEditor.putBoolean("rating_editor", true).apply()
            dialog!!.setCancelable(false)
            dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val positive = customView.findViewById<ImageView>(R.id.position_btn)

            val negative = customView.findViewById<ImageView>(R.id.negative_btn)
            val cross = customView.findViewById<ImageView>(R.id.cross)
            dialog!!.setView(customView)

            positive.setOnClickListener(
                StartCardClickListener(this, 2)
            )

            cross.setOnClickListener(
                StartActionClickListener(this, 2)

            )
            negative.setOnClickListener(
                StartClickListener(this, 2)
            )


            dialog!!.setCanceledOnTouchOutside(false)
            if (!dialog!!.isShowing) {
                // The native ad template is hidden while this dialog is up; onResume also keeps it
                // hidden while the dialog shows.
                binding.appBarStart.contentStart.adTemplate.visibility = GONE
                dialog!!.show()
            }
        }


        // Hides the native ad template while the drawer is open and shows it again when the drawer
        // closes; slide and state changes are ignored.
        binding.drawerLayout.setDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(view: View) {
                binding.appBarStart.contentStart.adTemplate.visibility = GONE
            }

            override fun onDrawerClosed(view: View) {
                binding.appBarStart.contentStart.adTemplate.visibility = VISIBLE
            }

            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(p0: View, p1: Float) {

            }
        })
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        val menu = binding.navView.menu
        // The privacy options item appears only when the consent SDK reports that privacy options
        // are required.
        if (consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        ) {
            menu.findItem(R.id.nav_purchased).isVisible = true
        } else {
            menu.findItem(R.id.nav_purchased).isVisible = false
        }

        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            }
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // Assigned here and used by onBackPressed and every drawer item, so those must not run
        // before onCreate.
        drawer = binding.drawerLayout
        val navigationView = binding.navView
        //checking status
        Log.e("checkStatus", "startActivity")
        switchPreference = PreferenceHolder(this)
        findViewById<ImageView>(R.id.menuBtn).setOnClickListener(
            StartClickListener(this, 0)
        )
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
        val switchMenuItem: MenuItem = navigationView.menu.findItem(R.id.nav_dark)
        // The nav_dark item must have an action view containing switchDark, or the !! throws
        // during onCreate.
        val switchActionView = switchMenuItem.actionView!!
        darkSwitch = switchActionView.findViewById(R.id.switchDark)
        // The saved "isDarkMode" state is applied before the listener is attached, so setting it
        // here does not fire CheckChangeListener.
        darkSwitch!!.isChecked = switchPreference.preferences.getBoolean(
            "isDarkMode",
            false
        )
        darkSwitch!!.setOnCheckedChangeListener(
            CheckChangeListener(this, 0)
        )
        binding.appBarStart.contentStart.cardSend.setOnClickListener(
            StartActivityFileClickListener(this, 0)
        )
        binding.appBarStart.contentStart.cardReceive.setOnClickListener(
            ActionClickListener(this, 12)
        )
        binding.appBarStart.contentStart.cardClone.setOnClickListener(
            StartCardClickListener(this, 1)
        )
        binding.appBarStart.contentStart.cardHistory.setOnClickListener(
            StartActionClickListener(this, 1)
        )
        binding.appBarStart.contentStart.tabBar.docsTab.setOnClickListener(
            StartClickListener(this, 1)
        )
        binding.appBarStart.contentStart.tabBar.videosTab.setOnClickListener(
            StartActionClickListener(this, 0)
        )
        binding.appBarStart.contentStart.tabBar.docsLiveTab.setOnClickListener(
            StartActivityFileClickListener(this, 1)
        )
        binding.appBarStart.contentStart.tabBar.audioTab.setOnClickListener(
            StartCardClickListener(this, 0)
        )
        binding.appBarStart.contentStart.tabBar.apkTab.setOnClickListener(
            StartScreenClickListener(this, 0)
        )

        // Runs last, after the views exist, and loads only when storage access is already granted.
        loadData()

    }

    /**
     * Handles only requestCode 665. Each granted result calls loadData; the first denied result
     * shows a toast and returns before the download folder is made. An empty result array, as with
     * a cancelled request, skips the loop and still creates the folder.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            for (i in grantResults) {
                if (i == PackageManager.PERMISSION_GRANTED) {
                    loadData()
                } else {
                    Toast.makeText(
                        this, resources.getText(R.string.allow_all_permission), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            // The folder path comes from a string resource; mkdirs also creates missing parent
            // folders, and its result is not checked.
            val path = resources.getString(R.string.download_path)
            val directory = File(path)
            if (!directory.exists()) {
                directory.mkdirs()
            }
        }
    }

    /**
     * Debounce flag for drawer actions and the rating dialog: set before acting, cleared in
     * onResume, by failure paths and by the privacy-form timer.
     */
    @JvmField
    var isClicked = false

    /** Read and reset by the menu button's listener (StartClickListener kind 0). */
    @JvmField
    var isDrawerOpen = false

    /** Set while the feedback mail of the rating dialog is being opened. */
    @JvmField
    var feedbackSent = false

    /** The update dialog's "Update now" button: runs the update check again. */
    fun onDialogConfirm() {
        forceAppUpdate()
    }

    /**
     * Refreshes the screen every time it comes to the front, including the first time after
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        // Premium users see manage_subscription, and other users see nav_remove instead.
        binding.navView.menu.findItem(R.id.manage_subscription).isVisible =
            (PremiumManager.premiumPrefs.isPremiumUser())
        binding.navView.menu.findItem(R.id.nav_remove).isVisible = !PremiumManager.premiumPrefs.isPremiumUser()
        // Each known qrMode sets the house ad icon, the event name and the target package; "qr"
        // and a blank mode share the qr_code icon. "none" hides the icon, and unmatched modes
        // change only the package, which has no value for both.
        val targetPackage = when (Controller.qrMode.trim()) {
            "sr" -> {
                binding.appBarStart.houseAdIcon.setImageResource(R.drawable.sr)
                houseAdEvent = "Main_HouseAd_sr_clicked"
                "com.videoeditor.videorecorder.screenrecorder.videocallrecorder"
            }

            "battery" -> {
                binding.appBarStart.houseAdIcon.setImageResource(R.drawable.battery)
                houseAdEvent = "Main_HouseAd_battery_clicked"
                "com.battery.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife"
            }

            "noti" -> {
                binding.appBarStart.houseAdIcon.setImageResource(R.drawable.noti)
                houseAdEvent = "Main_HouseAd_noti_clicked"
                "com.app.notify.lockscreennotification.notificationreader.notificationhistorylog.notifyer"
            }

            "eq" -> {
                binding.appBarStart.houseAdIcon.setImageResource(R.drawable.equalizer)
                houseAdEvent = "Main_HouseAd_eq_clicked"
                "audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster"
            }

            "spots" -> {
                binding.appBarStart.houseAdIcon.setImageResource(R.drawable.wifi_spots)
                houseAdEvent = "Main_HouseAd_spots_clicked"
                "com.app.wifispotsmater.wifimaps.masterwifi"
            }

            "dr" -> {
                binding.appBarStart.houseAdIcon.setImageResource(R.drawable.dr)
                houseAdEvent = "Main_HouseAd_dr_clicked"
                "photorecovery.datarecovery.allrecovery"
            }

            "recover" -> {
                binding.appBarStart.houseAdIcon.setImageResource(R.drawable.recover)
                houseAdEvent = "Main_HouseAd_recover_clicked"
                "com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages"
            }

            "qr", "" -> {
                binding.appBarStart.houseAdIcon.setImageResource(R.drawable.qr_code)
                houseAdEvent = "Main_HouseAd_qr_clicked"
                "com.example.qrcode.reader.scanner"
            }

            "none" -> {
                binding.appBarStart.houseAdIcon.visibility = GONE
                ""
            }

            else -> {
                ""
            }
        }
        // shared with the house ad click listener
        val url = Ref.ObjectRef<String>()
        url.element =
            "https://play.google.com/store/apps/details?id=$targetPackage&referrer=utm_source%3Dss_house_ad%26utm_campaign%3Dss_house_ad%26anid%3Dadmob"
        binding.appBarStart.languageBtn.setOnClickListener(
            ClickHandler(this, url, 2)
        )
        // An interstitial is prepared only when "sharedInApp" is false and both ad flags in
        // Controller are on.
        if (!switchPreference.preferences.getBoolean("sharedInApp", false) &&
            Controller.inAppAdEnabled && Controller.adsEnabled
        ) {
            AdControllerHolder.Manager.prepareInterstitialAd()
        }
        // Runs a fresh update check on each resume.
        forceAppUpdate()
        // Redraws the stored values at once, before the observers deliver new ones.
        showStorageCounts()
        sharedPreference = getSharedPreferences("setLanguage", MODE_PRIVATE)
        languageEditor = sharedPreference.edit()
        currentLanguage = sharedPreference.getString(
            "language",
            "en"
        ).toString()
        Log.e("checkLanguage", "" + currentLanguage)
        val configuration = resources.configuration
        // Android-style region tags like "pt-rBR" become "pt-BR" so forLanguageTag can read them;
        // "en" passes unchanged.
        configuration.setLocale(Locale.forLanguageTag(currentLanguage.replace("-r", "-")))
        // Applied after showStorageCounts. Only resources fetched from now on use this locale; views already
        // inflated keep their text.
        resources.updateConfiguration(configuration, resources.displayMetrics)

        // Cleared on each resume so drawer items work again after returning from a screen they
        // opened.
        isClicked = false
        // Hidden first; the failure and no-ad branches below show it again.
        binding.appBarStart.contentStart.illustration.visibility = View.GONE

        Log.e("ccacacacaca", "${SplashScreen.openCount}=====${Controller.homeNativeReloadControl}")
        // The native ad block runs only while openCount is below homeNativeReloadControl; onCreate
        // caps openCount below that limit.
        if (SplashScreen.openCount < Controller.homeNativeReloadControl) {
            binding.appBarStart.contentStart.apply {
                val adsContainer = cardShowHide
                // Premium users skip ads: the else branch hides every ad view and shows the
                // illustration.
                if (!PremiumManager.premiumPrefs.isPremiumUser()) {
                    loadingLayout.visibility = GONE
                    // The template stays hidden while the review dialog is showing.
                    if (!dialog!!.isShowing) adTemplate.visibility =
                        VISIBLE
                    adsContainerLayout.visibility = VISIBLE
                    adsContainer.visibility = VISIBLE

                    try {
                        // A null remoteConfig throws here, and the catches below switch to the
                        // illustration.
                        if (Controller.remoteConfig!!.HomeNative.show) {
                            // A new ad is requested only until one loads; afterwards the kept
                            // nativeAd is shown again.
                            if (loadNativeNeeded) {
                                // The ad unit comes from remote config; AdLoadedListener receives
                                // the loaded ad together with the template, the loading layout and
                                // both containers.
                                val adLoader = AdLoader.Builder(
                                    this@StartActivity,
                                    Controller.remoteConfig!!.HomeNative.adUnitId
                                )
                                    .forNativeAd(
                                        AdLoadedListener(
                                            this@StartActivity,
                                            adTemplate,
                                            loadingLayout,
                                            adsContainerLayout,
                                            adsContainer
                                        )
                                    )
                                    .withAdListener(object : AdListener() {
                                        // Hides every ad view, shows the illustration and keeps
                                        // loadNativeNeeded true so the next resume tries again.
                                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                            // Handle error
                                            loadingLayout.visibility = GONE
                                            adsContainerLayout.visibility = GONE
                                            adsContainer.visibility = GONE
                                            loadNativeNeeded = true
                                            binding.appBarStart.contentStart.illustration.visibility = View.VISIBLE
                                            adTemplate.visibility = GONE
                                        }

                                        // Later resumes reuse nativeAd instead of loading another.
                                        override fun onAdLoaded() {
                                            loadNativeNeeded = false

                                        }
                                    })
                                    .withNativeAdOptions(
                                        NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                                            .setAdChoicesPlacement(
                                                NativeAdOptions.ADCHOICES_TOP_LEFT
                                            )
                                            .build()
                                    )
                                    .build()
                                adLoader.loadAd(AdRequest.Builder().build())

                            } else {
                                // Shows whatever nativeAd holds and restores the ad views.
                                adTemplate.setNativeAd(nativeAd)
                                Log.e("ccacacacaca", "Already loaded ")

                                if (!dialog!!.isShowing) adTemplate.visibility =
                                    VISIBLE
                                loadingLayout.visibility = GONE
                                adsContainerLayout.visibility = VISIBLE
                                adsContainer.visibility = VISIBLE
                                binding.appBarStart.contentStart.illustration.visibility = View.GONE
                            }
                        } else {
                            // With HomeNative.show off, the same hidden state as a failed load is
                            // applied.
                            loadingLayout.visibility = GONE
                            adsContainerLayout.visibility = GONE
                            adsContainer.visibility = GONE
                            loadNativeNeeded = true
                            binding.appBarStart.contentStart.illustration.visibility = View.VISIBLE
                            adTemplate.visibility = GONE
                        }

                    } catch (e: NullPointerException) {
                        loadingLayout.visibility = GONE
                        adsContainerLayout.visibility = GONE
                        adsContainer.visibility = GONE
                        loadNativeNeeded = true
                        binding.appBarStart.contentStart.illustration.visibility = View.VISIBLE
                        adTemplate.visibility = GONE
                    } catch (e: Exception) {
                        loadingLayout.visibility = GONE
                        adsContainerLayout.visibility = GONE
                        adsContainer.visibility = GONE
                        loadNativeNeeded = true
                        binding.appBarStart.contentStart.illustration.visibility = View.VISIBLE
                        adTemplate.visibility = GONE
                    }
                } else {
                    loadingLayout.visibility = GONE
                    adsContainerLayout.visibility = GONE
                    adsContainer.visibility = GONE
                    loadNativeNeeded = true
                    binding.appBarStart.contentStart.illustration.visibility = View.VISIBLE
                    adTemplate.visibility = GONE
                }
            }
        }
        // Each resume starts with a new empty file map and marks the send socket connection as not
        // established, so earlier entries and connection state are dropped on every return to this
        // screen.
        Controller.fileInfoMap = ConcurrentHashMap()
        SocketHolder.isSocketConnectionEstablishSend = false

    }

    /**
     * Set in onCreate from the nav_dark item's action view.
     */
    var darkSwitch: SwitchCompat? = null
    /**
     * Set in onCreate; backs the dark-mode switch and the "sharedInApp" check in onResume.
     */
    lateinit var switchPreference: PreferenceHolder
    lateinit var drawer: DrawerLayout

    /**
     * Inflates R.menu.start; returning true lets the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.start, menu)
        return true
    }

    /**
     * Adds nothing beyond the default pause handling.
     */
    override fun onPause() {
        super.onPause()
    }


}
