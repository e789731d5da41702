/*
 * Shows a storage-permission screen, loads an optional native ad into one of two view sets, and
 * moves on to a premium or start screen. onCreate inflates the binding, wires the grant and later
 * buttons to listeners that receive this activity, then calls setupNativeAds. onResume may reload
 * the ad after a return to this screen, and it marks the grant as done when hasStoragePermission
 * is true. navigateToNext is called from the permission launcher, from showSplashInterstitial and
 * from the interstitial callbacks, and both of its branches finish this activity. binding must be
 * set in onCreate before any method that reads views runs.
 */
package com.app.lorvizo.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import base.BaseActivity
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import androidx.core.content.ContextCompat as PermissionCompat
import contracts.ResultContract
import databinding.ActivityPermissionBinding
import app.lorvizo.listeners.PermissionAdLoader
import app.lorvizo.listeners.ActionClickListener
import app.lorvizo.listeners.SkipClickListener
import kotlin.jvm.internal.Ref
import subscription.SubscriptionHelper
import utils.AppFlags
import java.io.File

class PermissionActivity : BaseActivity() {
    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the activity is started. ResultContract turns the launched Intent into a nullable Boolean.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult<Intent, Boolean>(
        ResultContract()
    ) { granted: Boolean? ->
        // Handle the storage permission request result
        Log.e("checkPermission", "Permission granted: $granted")
        // A null or false result does nothing. On Android 11 (R) and later, a true result is only
        // logged, and the grant appears only through the hasStoragePermission check in onResume.
        if (granted == true && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            navigateToNext()
        }
    }
    /**
     * Assigned in onCreate. setupNativeAds, showSplashInterstitial, onRequestPermissionsResult and
     * onResume all read it.
     */
    lateinit var binding: ActivityPermissionBinding
    /**
     * This class only ever sets it to false: in onResume and right after each startActivity in
     * navigateToNext.
     */
    @JvmField
    var isNavigating = false

    /**
     * On R and later, access means the all-files grant reported by
     * Environment.isExternalStorageManager. Below R, both the READ and WRITE external storage
     * permissions must be granted, so holding just one returns false.
     */
    fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            (PermissionCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    && PermissionCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        }
    }

    /**
     * Picks a view set, shows the loading state and starts an AdLoader. PermissionAdLoader and
     * NativeAdListener receive the same Ref holders, so both callbacks act on the views picked
     * here. Each path that ends without a request hides the loading layout, container, card and
     * template with INVISIBLE. If reading remoteConfig at the top throws, the outer catch returns
     * without changing any visibility.
     */
    fun setupNativeAds() {
        // Starts with a null element and is passed only to PermissionAdLoader.
        val refForAdsAdmob = Ref.ObjectRef<NativeAd?>()
        val refForTemplate = Ref.ObjectRef<TemplateView>()
        val refForMyTemplateTop = Ref.ObjectRef<TemplateView>()
        val refForLoadingLayout = Ref.ObjectRef<RelativeLayout>()
        val refForAdsContainer = Ref.ObjectRef<RelativeLayout>()
        val refForCardShowHide = Ref.ObjectRef<CardView>()

        try {
            // true selects the views whose names end in 1, and false selects the unsuffixed set of
            // the same five roles.
            if (Controller.remoteConfig!!.PermissionNative.native_position) {
                refForTemplate.element = binding.adTemplate1
                refForMyTemplateTop.element = binding.myTemplateTop1
                refForLoadingLayout.element = binding.loadingLayout1
                refForAdsContainer.element = binding.adsContainerLayout1
                refForCardShowHide.element = binding.cardShowHide1
            } else {
                refForTemplate.element = binding.adTemplate
                refForMyTemplateTop.element = binding.myTemplateTop
                refForLoadingLayout.element = binding.loadingLayout
                refForAdsContainer.element = binding.adsContainerLayout
                refForCardShowHide.element = binding.cardShowHide
            }

            // When a subscription is active, no ad is requested and the final else hides the whole
            // slot.
            if (!SubscriptionHelper.subscriptionState()
                    .isActive
            ) {
                // Loading state: the spinner and card are visible, while the template, top
                // template and container stay GONE. A later load failure sets them INVISIBLE
                // through NativeAdListener.
                refForLoadingLayout.element.visibility = View.VISIBLE
                refForTemplate.element.visibility = View.GONE
                refForMyTemplateTop.element.visibility = View.GONE
                refForAdsContainer.element.visibility = View.GONE
                refForCardShowHide.element.visibility = View.VISIBLE

                val nativeAlignment: Int
                // nativeAtTop false places AdChoices at the top right, and true places it at the
                // bottom right.
                if (!Controller.nativeAtTop) {
                    Log.e("checkNative", "Bottom")
                    nativeAlignment = NativeAdOptions.ADCHOICES_TOP_RIGHT
                } else {
                    Log.e("checkNative", "Top")
                    nativeAlignment = NativeAdOptions.ADCHOICES_BOTTOM_RIGHT
                }

                try {
                    // When show is false, no request is made and the slot is hidden. adUnitId
                    // comes from the same PermissionNative config.
                    if (Controller.remoteConfig!!.PermissionNative
                            .show
                    ) {
                        // Built with this activity as context. A failure reported to
                        // NativeAdListener hides exactly the views chosen above.
                        val adLoader = AdLoader.Builder(
                            this,
                            Controller.remoteConfig!!.PermissionNative.adUnitId
                        ) // Pass view references to the PermissionAdLoader
                            .forNativeAd(
                                PermissionAdLoader(
                                    refForAdsAdmob,
                                    refForTemplate,
                                    refForMyTemplateTop,
                                    refForLoadingLayout,
                                    refForAdsContainer,
                                    refForCardShowHide
                                )
                            )
                            .withAdListener(
                                NativeAdListener(
                                    refForLoadingLayout,
                                    refForAdsContainer,
                                    refForCardShowHide,
                                    refForTemplate
                                )
                            )
                            .withNativeAdOptions(
                                NativeAdOptions.Builder()
                                    .setRequestCustomMuteThisAd(true)
                                    .setAdChoicesPlacement(nativeAlignment)
                                    .build()
                            )
                            .build()
                        // Loading is asynchronous: this returns at once, and the outcome arrives
                        // through PermissionAdLoader or NativeAdListener. The options request
                        // custom mute-this-ad support and place AdChoices as chosen above.
                        adLoader.loadAd(AdRequest.Builder().build())
                    } else {
                        refForLoadingLayout.element.visibility = View.INVISIBLE
                        refForAdsContainer.element.visibility = View.INVISIBLE
                        refForCardShowHide.element.visibility = View.INVISIBLE
                        refForTemplate.element.visibility = View.INVISIBLE
                    }
                } catch (e: NullPointerException) {
                    // A null remoteConfig here, or any other exception while building or loading,
                    // hides the slot the same way as show false.
                    refForLoadingLayout.element.visibility = View.INVISIBLE
                    refForAdsContainer.element.visibility = View.INVISIBLE
                    refForCardShowHide.element.visibility = View.INVISIBLE
                    refForTemplate.element.visibility = View.INVISIBLE
                } catch (e: Exception) {
                    refForLoadingLayout.element.visibility = View.INVISIBLE
                    refForAdsContainer.element.visibility = View.INVISIBLE
                    refForCardShowHide.element.visibility = View.INVISIBLE
                    refForTemplate.element.visibility = View.INVISIBLE
                }
            } else {
                refForLoadingLayout.element.visibility = View.INVISIBLE
                refForAdsContainer.element.visibility = View.INVISIBLE
                refForCardShowHide.element.visibility = View.INVISIBLE
                refForTemplate.element.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            return
        }
    }


    /**
     * PremiumNew opens only when three things hold: the premium flow is on, this screen's intent
     * does not carry checkFlow PremiumSecondFlow, and no subscription is active. For example, a
     * subscriber, or any user started with checkFlow PremiumSecondFlow, goes to StartActivity.
     */
    fun navigateToNext() {
        // If premium flow is enabled and user is not subscribed, go to PremiumNew
      if (Controller.isPremiumFlowEnabled && intent.getStringExtra("checkFlow") != "PremiumSecondFlow" && !SubscriptionHelper.subscriptionState().isActive
      ) {
            val premiumIntent = Intent(this@PermissionActivity, PremiumNew::class.java)
            premiumIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The checkFlowPremium extra carries this screen's name to PremiumNew.
            premiumIntent.putExtra("checkFlowPremium", "PermissionActivity")
            startActivity(premiumIntent)
            isNavigating = false
            finish()
        } else {
        // Otherwise go directly to StartActivity
      val startIntent = Intent(this@PermissionActivity, StartActivity::class.java)
      startIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
      startActivity(startIntent)
      isNavigating = false
      finish()
    }
  }

    /**
     * Shows the splash interstitial only if all of these hold: it has not been shown yet, one is
     * loaded, splash ads are enabled and no subscription is active. Otherwise it goes straight to
     * navigateToNext. Dismissal or a failure to show also leads to navigateToNext, and a
     * successful show sets SplashScreen.adShowed so later calls skip the ad.
     */
    fun showSplashInterstitial() {
        try {
            if (!SplashScreen.adShowed && SplashScreen.interstitialAd != null
                && Controller.isSplashAdEnabled && !SubscriptionHelper.subscriptionState().isActive
            ) {
                // The overlay stays up during the 1500 ms wait before the ad is shown.
                binding.loadingAdlayout.getRoot().visibility = View.VISIBLE
                val handler = Handler(Looper.getMainLooper())
                // Show interstitial after a short delay
                handler.postDelayed({
                  // interstitialAd may be cleared during the delay; then the next screen opens at once.
                  SplashScreen.interstitialAd?.show(this@PermissionActivity) ?: navigateToNext()
                }, 1500)

                // Attached immediately, before the delayed show, so the callback is in place when
                // the ad appears. The !! follows the null check made just above on the same
                // thread.
                SplashScreen.interstitialAd!!.setFullScreenContentCallback(object :
                        FullScreenContentCallback() {
                      override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        navigateToNext()
                      }

                      override fun onAdShowedFullScreenContent() {
                          super.onAdShowedFullScreenContent()
                        SplashScreen.adShowed = true
                      }

                      override fun onAdClicked() {
                          super.onAdClicked()
                      }

                      // Closing the ad moves on. navigateToNext then finishes this screen.
                      override fun onAdDismissedFullScreenContent() {
                        navigateToNext()
                      }
                    })
            } else {
              navigateToNext()
            }
        } catch (e: RuntimeException) {
            // A RuntimeException is only printed, so no navigation follows from this call.
            e.printStackTrace()
        }
    }

    /**
     * Only request code 666 with RESULT_OK is logged. No other action is taken for any result.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 666) {
            if (resultCode == RESULT_OK) {
                Log.e("checkPermission", "" + resultCode)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // cta_color is copied to TemplateView.i before super.onCreate and inflation. If
            // reading the config fails, the value stays as it was.
            TemplateView.i = Controller.remoteConfig!!.PermissionNative.cta_color
        } catch (ex: Exception) {
        }

        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        try {
            Controller.mFirebaseAnalytics.logEvent("Permission_onCreate", null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Cleared here and set true at the end of each onResume. So the first resume after create
        // sees false and skips the ad reload, and any later resume, such as a return from the
        // settings screen, sees true.
        AppFlags.returnedFromSettings = false

        binding.grantBtn.setOnClickListener(
            ActionClickListener(this, 5)
        )

        // LinkMovementMethod makes the links in this text clickable, and those links are drawn in
        // blue.
        binding.txtPermission4.movementMethod = LinkMovementMethod.getInstance()
        binding.txtPermission4.setLinkTextColor(Color.BLUE)

        binding.later.setOnClickListener(
            SkipClickListener(this)
        )

        // Runs after setContentView, because it reads views from binding.
        setupNativeAds()

        // The flag controls the later button: true makes it INVISIBLE and false makes it VISIBLE.
        if (!Controller.isGrantButtonHidden) {
            binding.later.visibility = View.VISIBLE
        } else {
            binding.later.visibility = View.INVISIBLE
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // For request code 665, any denied entry shows a toast and returns. The folder is created
        // and the screen marked done only when no entry is denied. For example, results [GRANTED,
        // DENIED] show the toast at index 1 and leave the screen unchanged.
        if (requestCode == 665) {
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this@PermissionActivity,
                        resources.getText(R.string.allow_all_permission),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            // The path comes from a string resource, and mkdirs also creates any missing parent
            // folders.
            val file = File(resources.getString(R.string.download_path))
            if (!file.exists()) {
                file.mkdirs()
            }
            binding.textGrant.text = resources.getText(R.string.done)
            binding.later.visibility = View.INVISIBLE
        }
    }


    public override fun onResume() {
        super.onResume()
        // Reset on every return to this screen.
        isNavigating = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The ad is reloaded only on R and later, only on a resume that is not the first after
            // create, and only when the remote flag allows it.
            if (AppFlags.returnedFromSettings && Controller.isReloadNativeOnResume) {
                setupNativeAds()
            }
        }
        AppFlags.returnedFromSettings = true

        // Checked on every resume, so a grant made in system settings shows as done when the user
        // returns.
        if (hasStoragePermission()) {
            binding.textGrant.text = resources.getText(R.string.done)
            binding.later.visibility = View.INVISIBLE
        }
    }

}
