/*
 * Application class that, at startup, builds the dependency container, sets up analytics and the
 * selection map, and listens for network changes. It also shows an app-open ad when the process
 * returns to the foreground. onCreate must run first: it sets AD_UNIT_ID and appContext, which
 * later ad loading and analytics read. Each time a network becomes available, initAdsSdk starts
 * remote-config initialisation. onActivityStarted records the current activity, and the process
 * ON_START event passes it to showAppOpenAd, which shows a cached AppOpenAdManager ad or starts a
 * load. The companion object is a process-wide store of mutable flags, counters and the path-keyed
 * file selection that screens read and write directly.
 */
package com.app.lorvizo.activities

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.h0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import androidcontext.ApplicationDeclaration
import androidcontext.ContextDeclaration
import appinit.AppRegistry
import callables.ConfigCallable
import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.remote_config.RemoteDataModel
import app.lorvizo.listeners.RemoteConfigFetchListener
import app.lorvizo.listeners.RemoteConfigInitializer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import container.GlobalContainer
import core.AppModules
import premium.PremiumManager
import org.koin.dsl.module
import injection.InjectionApplication
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import files.FileInfo
import androidx.multidex.MultiDexApplication
import androidx.multidex.MultiDex
import registry.ScopeRegistry
import remoteconfig.ConfigSettings
import remoteconfig.RemoteConfigClient
import org.koin.core.time.measureDuration

import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class Controller : MultiDexApplication(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Fills ConfigSettings.Builder through RemoteConfigInitializer, submits a ConfigCallable with
     * those settings on the client's own executor, and attaches RemoteConfigFetchListener to
     * ensureInitialized so this application receives the outcome. The Tasks.call result is not
     * awaited here; completion is observed only through that listener. It runs again on every
     * network availability event.
     */
    private fun initAdsSdk() {
        val firebaseRemoteConfig = RemoteConfigClient.getInstance()
        val remoteConfigInitializer = RemoteConfigInitializer(this)
        val settingsBuilder = ConfigSettings.Builder()
        remoteConfigInitializer.invoke(settingsBuilder)
        val configSettings = ConfigSettings(settingsBuilder)
        Tasks.call(firebaseRemoteConfig.executor, ConfigCallable(firebaseRemoteConfig, configSettings, 1))
        firebaseRemoteConfig.ensureInitialized().addOnCompleteListener(
            RemoteConfigFetchListener(
                firebaseRemoteConfig,
                this
            )
        )
    }

    /** The selected-file registry, as Java callers name the companion. */
    interface FileInfoRegistry {
        fun addFile(fileInfo: FileInfo)
        fun removeFile(fileInfo: FileInfo)
        fun containsFile(fileInfo: FileInfo): Boolean
    }

    /**
     * Empty interface; the companion implements it so that it can be exposed as the holder field.
     */
    interface ControllerHolder

    /**
     * Process-wide static state. Apart from fileInfoMap, which is a ConcurrentHashMap, these are
     * plain fields with no locking, shared by every screen and callback.
     */
    companion object : FileInfoRegistry, ControllerHolder {

        /**
         * COMPANION, fileRegistry and holder all point at this same companion object, published as
         * static fields so Java callers can reach it under the type they need.
         */
        @JvmField
        val COMPANION = this
        @JvmField
        val fileRegistry = this
        @JvmField
        val holder = this

        /**
         * Read by showAppOpenAd and onActivityStarted; reading it before assignment throws
         * UninitializedPropertyAccessException, which the try blocks in onActivityStarted and
         * onStart catch.
         */
        lateinit var appOpenAdManager: AppOpenAdManager
        /**
         * The most recently started activity, left unchanged while an app-open ad is showing so
         * the ad's own activity does not replace it.
         */
        private var currentActivity: Activity? = null
        var adTimeout: Long = 1
        var isAdRequested = false
        var isAdLoaded = false
        var isAdInitialized = false
        var isSplashShown = false
        var isNetworkAvailable: Boolean = false
        /** Set by the network callback in onCreate. */
        val isConnected: Boolean
            get() = isNetworkAvailable
        var isAdsInitialized = false
        var isPremium = false
        var rated = false
        var isTransferring = false
        var isReceiving = false
        var isDataLoaded = false
        var analytics: com.google.firebase.analytics.FirebaseAnalytics? = null
        /**
         * Falls back to FirebaseAnalytics.getInstance(appContext) while analytics is null, which
         * itself requires appContext to have been assigned in onCreate.
         */
        val mFirebaseAnalytics: FirebaseAnalytics
            get() = analytics ?: FirebaseAnalytics.getInstance(appContext)
        @JvmField
        var qrMode = "qr"
        lateinit var appContext: Context
        var counterA: Int = 0
        var counterB: Int = 0
        var imageCountText: String = "Calculating..."
        var videoCountText: String = "Calculating..."
        var audioCountText: String = "Calculating..."
        var documentCountText: String = "Calculating..."
        var apkCountText: String = "Calculating..."
        var counterW: Int = 0
        var counterX: Int = 0
        var counterY: Int = 0
        var counterZ: Int = 0

        /**
         * Read by loadAd and assigned at the start of onCreate; a load attempted before that
         * throws on the uninitialised lateinit.
         */
        private lateinit var AD_UNIT_ID: String
        /**
         * Epoch milliseconds of the last successful app-open load, written in onAdLoaded and
         * shared by every AppOpenAdManager.
         */
        private var lastAdLoadTime: Long = 0

        var isFirstLaunch: Boolean = true
        /**
         * The JvmName annotations rename the generated accessors to assignSelectedPath and
         * readSelectedPath, so they do not clash on the JVM with the explicit getSelectedPath and
         * setSelectedPath below, which use the same field.
         */
        @set:JvmName("assignSelectedPath")
        @get:JvmName("readSelectedPath")
        var selectedPath: String = ""

        fun getSelectedPath(): String = selectedPath

        fun setSelectedPath(path: String) {
            selectedPath = path
        }


        /**
         * The one "an interstitial is on screen" flag: screens set it before showing their ad and
         * their after-ad callbacks clear it; no app-open ad is shown while it is set.
         */
        @JvmField
        var adShowing: Boolean = false
        /**
         * isBlockingAd, isSplashAdShowing and interstitialShown are aliases: reading or writing
         * any one of them reads or writes adShowing.
         */
        var isBlockingAd: Boolean
            get() = adShowing
            set(value) { adShowing = value }
        var isSplashAdShowing: Boolean
            get() = adShowing
            set(value) { adShowing = value }
        var interstitialShown: Boolean
            get() = adShowing
            set(value) { adShowing = value }

        // Remote Config global data
        @JvmField
        var remoteConfig: RemoteDataModel? = null
        var configTag = "remote_config"
        var configVersion = ""

        /**
         * Keyed by the file's path string. onCreate replaces it with a new empty map, so anything
         * stored before that is dropped.
         */
        @JvmField
        var fileInfoMap: ConcurrentHashMap<String, FileInfo> = ConcurrentHashMap()
        /** The clone screen's view of the same selection store. */
        @JvmField
        val selectedFiles: MutableCollection<FileInfo> = files.SelectedFiles

        @JvmField
        var adsEnabled = true

        // Remote config flags (RemoteConfigFetchListener)
        @JvmField
        var splashIap = false
        @JvmField
        var reloadPermissionNewControl = false
        @JvmField
        var reviewScreenHome = false
        @JvmField
        var hideFilesIap = false
        @JvmField
        var laterButton = false
        @JvmField
        var languageNativeControl = false
        @JvmField
        var onboardingInterCheck = false
        @JvmField
        var permissionNativeControl = false
        @JvmField
        var sendFileNativeControl = false
        @JvmField
        var immediateUpdate = false
        @JvmField
        var interDirection2 = false
        @JvmField
        var homeNativeReloadControl: Long = 0
        /**
         * Read-only names giving the remote config flags their meaning in screens; for example,
         * isSplashAdEnabled is true exactly when onboardingInterCheck is.
         */
        val isPremiumFlowEnabled: Boolean
            get() = splashIap
        val isReloadNativeOnResume: Boolean
            get() = reloadPermissionNewControl
        val isSplashAdEnabled: Boolean
            get() = onboardingInterCheck
        val isGrantButtonHidden: Boolean
            get() = laterButton
        var inAppAdEnabled = false
        var nativeAtTop = false
        @JvmField
        var permissionAdAtBottom = false
        @JvmField
        var sendAdAtBottom = false
        @JvmField
        var useTopTemplate = false

        // Transfer mode and flow
        @JvmField
        var isCloneFlow = false
        @JvmField
        var isCloneMode = false
        @JvmField
        var isQrMode = false
        @JvmField
        var isReceiver = false
        @JvmField
        var sendingFiles = false
        var premiumUnlocked = false
        var selectionOpened = false
        @JvmField
        var hostAddress: String? = null

        // Transfer counters
        @JvmField
        var totalCount = 0
        @JvmField
        var sentCount = 0
        @JvmField
        var receivedCount = 0
        @JvmField
        var progressCount = 0
        @JvmField
        var currentIndex = 0
        var transferCount = 0
        @JvmField
        var receivedImages = 0
        @JvmField
        var receivedVideos = 0
        @JvmField
        var receivedAudios = 0
        @JvmField
        var receivedDocuments = 0
        @JvmField
        var receivedApps = 0
        var images = 0
        var videos = 0
        var audios = 0
        var documents = 0
        var apps = 0

        // Clone selection sizes and the chooser's tab texts
        var imagesSize = ""
        var videosSize = ""
        var audioSize = ""
        var documentsSize = ""
        var titleText = ""
        var subtitleText = ""
        var descriptionText = ""
        var footerText = ""
        var actionText = ""

        // Add file without duplicates
        override fun addFile(fileInfo: FileInfo) {
            // Keeps the first FileInfo stored for a path; a later file with the same path is
            // ignored rather than replacing it.
            if (!fileInfoMap.containsKey(fileInfo.path)) {
                fileInfoMap[fileInfo.path.toString()] = fileInfo
            }
        }

        // Remove a file by key
        override fun removeFile(fileInfo: FileInfo) {
            // Removing a path that is not in the map does nothing.
            if (fileInfoMap.containsKey(fileInfo.path)) {
                fileInfoMap.remove(fileInfo.path)
            }
        }

        // Check if a file exists by key
        override fun containsFile(fileInfo: FileInfo): Boolean {
            return fileInfoMap.containsKey(fileInfo.path)
        }

        /**
         * isSelected and isChecked are other names for containsFile, so selection is decided by
         * path alone.
         */
        fun isSelected(fileInfo: FileInfo): Boolean = containsFile(fileInfo)

        fun isChecked(fileInfo: FileInfo): Boolean = containsFile(fileInfo)

    }

    /**
     * Holds at most one loaded app-open ad plus the loading and showing flags; the load timestamp
     * lives in the companion.
     */
    class AppOpenAdManager {
        var ad: AppOpenAd? = null
        /**
         * Alias that reads and writes ad.
         */
        var appOpenAd: AppOpenAd?
            get() = ad
            set(value) { ad = value }
        var isLoading = false
        var isShowingAd = false

        /**
         * Freshness window of four hours: 4 × 3,600,000 = 14,400,000 ms, so an ad loaded at time t
         * counts as fresh while now − t is below that.
         */
        private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
            val dateDifference: Long = Date().time - lastAdLoadTime
            val numMilliSecondsPerHour: Long = 3600000
            return dateDifference < numMilliSecondsPerHour * 4
        }

        /**
         * An ad older than the window counts as unavailable even though it is still held in ad, so
         * the next loadAd fetches a replacement.
         */
        fun isAdAvailable(): Boolean {
            return ad != null && wasLoadTimeLessThanNHoursAgo()
        }

        fun loadAd(context: Context) {
            // Returns early while a request is in flight or a fresh ad exists, so repeated calls
            // from showAppOpenAd start at most one request at a time.
            if (isLoading || isAdAvailable()) {
                return
            }
            isLoading = true
            val request = AdRequest.Builder().build()

            // Premium users get no ad request.
            if (!PremiumManager.instance.getCurrentUserType().isPremium()) {
                AppOpenAd.load(
                    context,
                    AD_UNIT_ID,
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        // Stores the ad, clears isLoading and stamps lastAdLoadTime, which starts
                        // the four-hour freshness window.
                        override fun onAdLoaded(ad: AppOpenAd) {
                            Log.d("AppOpenAdManager", "Ad was loaded.")
                            this@AppOpenAdManager.ad = ad
                            isLoading = false
                            lastAdLoadTime = Date().time
                        }

                        // Only isLoading is cleared, so a later showAppOpenAd can try again; any
                        // previously held ad stays in place.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            Log.d("AppOpenAdManager", loadAdError.message)
                            isLoading = false
                        }
                    })
            }
        }
    }


    /**
     * Does nothing unless allowed is true and the user is not premium. When no ad is cached, or
     * the cached one is stale, it starts a load and returns, so an ad can appear only on a later
     * foreground.
     */
    fun showAppOpenAd(activity: Activity, allowed: Boolean) {

        if (allowed) {
            if (!PremiumManager.instance.getCurrentUserType().isPremium()) {

                Log.d("AppOpenAdManager", "Ad True")

                // The dismiss listener does nothing; it is only passed to AppOpenAdCallback.
                val adDismissListener: OnAdDismissedListener = object : OnAdDismissedListener {
                    override fun onDismissed() {
                        // No-op
                    }
                }

                // Shows only when no app-open ad is on screen, adShowing is clear, and the current
                // activity is not AdActivity, SplashScreen or HotSpotActivity, compared by simple
                // class name. currentActivity!! throws when no activity has been recorded; when
                // called from onStart, that exception is caught there.
                if (!appOpenAdManager.isShowingAd && !isBlockingAd && currentActivity!!::class.java.simpleName != "AdActivity" &&
                    currentActivity!!::class.java.simpleName != "SplashScreen" && currentActivity!!::class.java.simpleName != "HotSpotActivity"
                ) {
                    if (PremiumManager.instance.getCurrentUserType().isPremium()) return

                    if (!appOpenAdManager.isAdAvailable()) {
                        Log.d("AppOpenAdManager", "The app open ad is not ready yet.")
                        appOpenAdManager.loadAd(activity)
                        return
                    }

                    // The callback is set before show so that it is in place for this showing's
                    // full-screen events.
                    appOpenAdManager.ad?.fullScreenContentCallback = AppOpenAdCallback(
                        appOpenAdManager, adDismissListener, activity
                    )

                    // Setting isShowingAd before show makes onActivityStarted stop updating
                    // currentActivity while the ad's activity starts.
                    appOpenAdManager.isShowingAd = true
                    appOpenAdManager.ad?.show(activity)
                    return

                } else {
                    // Reached when an ad is showing, adShowing is set or the activity is excluded;
                    // the log text matches only the first case. loadAd still runs and returns
                    // early if a fresh ad is already cached.
                    Log.d("AppOpenAdManager", "The app open ad is already showing.")
                    appOpenAdManager.loadAd(activity)
                }
            }

        }

    }

    /**
     * Listener type passed to AppOpenAdCallback together with the manager and the activity.
     */
    interface OnAdDismissedListener {
        fun onDismissed()
    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installs MultiDex right after the base context is attached, so classes in secondary dex
        // files can be loaded from onCreate onward.
        MultiDex.install(this)

    }

    //Open Ad

    override fun onActivityStarted(activity: Activity) {
        // Any exception, including the one thrown by an unassigned appOpenAdManager, is swallowed,
        // leaving currentActivity unchanged.
        try {
            if (!appOpenAdManager.isShowingAd) {
                currentActivity = activity
            }
        } catch (e: Exception) {

        }
    }


    /**
     * AD_UNIT_ID and the container come first. Analytics and the file map are set before this
     * class registers for lifecycle events, and appContext is set before the network callback,
     * whose onAvailable can call initAdsSdk soon after registration.
     */
    override fun onCreate() {
        super.onCreate()
        // Ads Unit Id

        AD_UNIT_ID = this.getResources().getString(R.string.app_open_ad)

        // Runs on the new InjectionApplication. It first loads a module declaring the context
        // (ApplicationDeclaration when the application context is an Application,
        // ContextDeclaration otherwise), then AppModules.appModule. At INFO log level the second
        // load is also timed and its definitions counted.
        val appDeclaration: InjectionApplication.() -> Unit = {
            val applicationContext = this@Controller.applicationContext
            if ((koin.logger as Logger).isAt(Level.INFO)) {
                (koin.logger as Logger).log(Level.INFO, "[init] declare Android Context")
            }
            if (applicationContext is Application) {
                h0_2.loadModules(koin, listOf(module(moduleDeclaration = ApplicationDeclaration(applicationContext))))
            } else {
                h0_2.loadModules(koin, listOf(module(moduleDeclaration = ContextDeclaration(applicationContext))))
            }
            val modules = listOf(AppModules.appModule)
            if ((koin.logger as Logger).isAt(Level.INFO)) {
                val duration = measureDuration { h0_2.loadModules(koin, modules) }
                // Sums the definitions of every scope definition; for example, two scopes holding
                // 3 and 5 definitions log "loaded 8 definitions".
                val count = (koin.scopeRegistry as ScopeRegistry)._scopeDefinitions.values
                    .map { it.definitions.size }
                    .sum()
                (koin.logger as Logger).log(Level.INFO, "loaded $count definitions - $duration ms")
            } else {
                h0_2.loadModules(koin, modules)
            }
        }
        // Starts the dependency container once, under the global lock
        synchronized(GlobalContainer) {
            // The application is registered with GlobalContainer before its modules load, and
            // createEagerInstances runs last, once both module loads are in place.
            val application = InjectionApplication.create()
            GlobalContainer.register(application)
            application.appDeclaration()
            application.createEagerInstances()
        }
        AppRegistry.initialize(this)

        analytics = FirebaseAnalytics.getInstance(this)
        // Initialize the HashMap in the Application class (onCreate method)
        fileInfoMap = ConcurrentHashMap()

        // This class receives activity callbacks, used to track currentActivity, and process
        // lifecycle events, whose ON_START drives onStart.
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        appContext = applicationContext

        //Ads Monitoring

        try {
            // Any exception while getting the service or registering is swallowed;
            // isNetworkAvailable then stays false and initAdsSdk is never triggered from here.
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // onAvailable fires for each matching network that becomes available, so initAdsSdk
            // can run several times in one process.
            val request = NetworkRequest.Builder().build()

            connectivityManager.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {

                override fun onAvailable(network: Network) {
                    isNetworkAvailable = true
                    // Copies the registry's apps under its lock and checks the copy. If it is
                    // empty, AppRegistry is initialised again with the application context;
                    // initAdsSdk runs in both branches.
                    val apps = synchronized(AppRegistry.lock) {
                        ArrayList(AppRegistry.apps.values)
                    }
                    if (apps.isEmpty()) {
                        AppRegistry.initialize(this@Controller.applicationContext)
                        initAdsSdk()
                    } else {
                        initAdsSdk()
                    }
                }

                override fun onLost(network: Network) {
                    // Only the flag is cleared; nothing started by initAdsSdk is stopped.
                    isNetworkAvailable = false

                }

            })
        } catch (e: Exception) {

        }

    }

    /**
     * Runs on the process ON_START event, when the app comes to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d("AppOpenAdManager", "Ad onStart")

        try {
            // allowed is false while LoadingActivity is current, so no ad is shown there; a null
            // currentActivity throws here and is caught below.
            showAppOpenAd(currentActivity!!, currentActivity!!::class.java.simpleName != "LoadingActivity")
        } catch (e: Exception) {

        }

    }

    /**
     * Apart from onActivityStarted, the activity callbacks are empty.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

}
