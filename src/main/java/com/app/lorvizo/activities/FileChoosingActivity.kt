/*
 * Hosts a five-tab file picker built on a ViewPager, keeps exactly one tab indicator visible to
 * match the selected page, and shows how many entries Controller.fileInfoMap holds. onCreate wires
 * the pager, the tab bar and the buttons to listener objects. onResume loads a native ad, and may
 * request an interstitial, unless the premium state is active. A back press opens a confirmation
 * dialog while selections exist. Otherwise it shows a loading overlay and posts a delayed task
 * when an interstitial is ready, or falls through to normal back handling.
 */
package com.app.lorvizo.activities

import app.filechooser.SectionsPagerAdapter
import ads.AdController
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import databinding.LayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lorvizo.listeners.ActionClickListener2
import app.lorvizo.listeners.ActionClickListener3
import app.lorvizo.listeners.ActivityTapHandler
import app.lorvizo.listeners.ButtonClickListener
import app.lorvizo.listeners.ClickHandler
import app.lorvizo.listeners.DialogActionClickListener
import app.lorvizo.listeners.DispatchingClickListener
import app.lorvizo.listeners.DispatchingClickListener2
import app.lorvizo.listeners.FileChoosingAdLoader
import app.lorvizo.listeners.FileChoosingTask
import app.lorvizo.listeners.MultiActionClickListener
import app.lorvizo.listeners.NativeAdViewListener
import app.lorvizo.listeners.TabClickListener
import premium.PremiumManager
import kotlin.jvm.internal.Ref

class FileChoosingActivity : BaseActivity() {

    /**
     * Assigned in onCreate after setContentView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutBinding

    /**
     * Read once from AdController in onCreate and never reassigned, so onResume's null check
     * reflects the state at creation, not later loads.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * Taken from the "CurrentItem" intent extra, which defaults to 0 when absent, and used to pick
     * the starting page and indicator.
     */
    var currentItem = 0

    /**
     * Assigned on every onResume, so it is unset until the first resume.
     */
    lateinit var notShowAgainPreferences: SharedPreferences


    /**
     * Hides the overlay that onBackPressed made visible, then shows the ad. If either step throws,
     * default back handling runs on this activity, not on the passed one.
     */
    fun showInterstitialAndExit(activity: FileChoosingActivity) {
        activity.binding.loadingAd.root.visibility = View.GONE

        try {
            // The flag is set before show, so it stays true even when showing fails and the catch
            // runs.
            Controller.interstitialShown = true

            // This local shadows the field and asks AdController again, so it may differ from the
            // ad cached in onCreate. A null result makes the !! throw NullPointerException, which
            // the catch below handles.
            val interstitialAd = AdController.getInterstitialAd()
            interstitialAd!!.show(activity)

            interstitialAd.fullScreenContentCallback =
                FileChoosingAdCallback(activity)

        } catch (e: NullPointerException) {
            super.onBackPressed()
        } catch (e: Exception) {
            super.onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
        /**
         * An alias of DEFAULT_TAB, so it also equals 0.
         */
        const val DEFAULT_VALUE = DEFAULT_TAB
    }

    /**
     * Builds a custom dialog from a layout and attaches click listeners to its two buttons. Any
     * exception while building or showing it is only printed, so the back press is then simply
     * consumed.
     */
    fun showExitConfirmation(activity: FileChoosingActivity) {
        try {
            // The holder gives both button listeners the same reference to the dialog created
            // here.
            val refs = Ref.ObjectRef<AlertDialog>()
            refs.element = AlertDialog.Builder(activity, R.style.CustomAlertDialog).create()

            val customDialogView =
                layoutInflater.inflate(R.layout.unselect_all_file_dialog_layout, null)

            // Together with setCanceledOnTouchOutside(false) below, neither Back nor an outside
            // tap closes the dialog, so only its buttons or code can.
            refs.element!!.setCancelable(false)
            // A transparent window background lets the inflated layout's own shape and background
            // show instead of the default dialog frame.
            refs.element!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

            val btnExit = customDialogView.findViewById<LinearLayout>(R.id.btnExit)
            val btnRate = customDialogView.findViewById<LinearLayout>(R.id.btnRate)

            refs.element!!.setView(customDialogView)
            btnExit.setOnClickListener(TabClickListener(activity, refs, DEFAULT_TAB))
            btnRate.setOnClickListener(MultiActionClickListener(refs, 1))

            refs.element!!.setCanceledOnTouchOutside(false)

            if (!refs.element!!.isShowing) {
                refs.element!!.show()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Writes the selection count as text and returns the button; for example, three map entries
     * show "3".
     */
    fun updateSelectedCount(): View {
        binding.btnSelected.setText(Controller.fileInfoMap.size.toString())
        return binding.btnSelected
    }

    /**
     * Either the Controller flag or an active premium state opens SelectionActivity; without both,
     * the premium screen opens instead.
     */
    fun openSelectionOrPremium() {
        if (Controller.premiumUnlocked || PremiumManager.instance.state().isActive) {

            Controller.selectionOpened = true
            val intent = Intent(this, SelectionActivity::class.java)
            intent.putExtra("checkFlow", "0")
            startActivity(intent)

        } else {
            val intent = Intent(this, PremiumNew::class.java)
            // SINGLE_TOP reuses PremiumNew if it is already on top of the task instead of stacking
            // another copy.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("checkFlowPremium", "FileChooseActivity")
            startActivity(intent)
        }
    }


    /**
     * Callers run this and then show one indicator, which keeps exactly one indicator visible.
     */
    fun hideTabIndicators() {

        binding.tabBar.indicator0.visibility = View.GONE
        binding.tabBar.indicator1.visibility = View.GONE
        binding.tabBar.indicator2.visibility = View.GONE
        binding.tabBar.indicator3.visibility = View.GONE
        binding.tabBar.indicator4.visibility = View.GONE
    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate; any exception, including a null remoteConfig, is swallowed
        // and leaves the value unchanged.
        try {
            TemplateView.i =
                Controller.remoteConfig!!.ChooseFilesNative.cta_color
        } catch (e: Exception) {
        }

        super.onCreate(savedInstanceState)

        val binding = LayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The local binding is used by the lambdas and listeners below; the field is set for the
        // class's other methods.
        this.binding = binding

        currentItem = this.intent.getIntExtra("CurrentItem", 0)


        interstitialAd = AdController.getInterstitialAd()

        // A click listener keeps taps on the loading overlay from reaching the views below.
        binding.loadingAd.root.setOnClickListener(ActivityTapHandler.fileChoosingTap)

        binding.backBtn.setOnClickListener(DispatchingClickListener(this, 2))
        // Dispatchers.Main posts the block rather than running it inline, so these texts are
        // filled on a later main-loop turn after onCreate returns.
        CoroutineScope(Dispatchers.Main).launch {

            binding.tabBar.titleText.setText(Controller.titleText)
            binding.tabBar.subtitleText.setText(Controller.subtitleText)
            binding.tabBar.descriptionText.setText(Controller.descriptionText)
            binding.tabBar.footerText.setText(Controller.footerText)
            binding.tabBar.actionText.setText(Controller.actionText)
        }


        val sectionsPagerAdapter = SectionsPagerAdapter(
            this, supportFragmentManager
        )

        val viewPager = binding.viewPager


        viewPager.adapter = sectionsPagerAdapter
        // ViewPager raises values below 1 to 1, so one page on each side is still kept alive.
        viewPager.offscreenPageLimit = 0
        viewPager.currentItem = currentItem


        // Sets the indicator for the starting page. For example, a CurrentItem of 3 shows
        // indicator3. Values other than 0–4 and 15 change no indicator.
        when (currentItem) {
            0 -> {
                hideTabIndicators()
                binding.tabBar.indicator0.visibility = View.VISIBLE
            }

            1 -> {
                hideTabIndicators()
                binding.tabBar.indicator1.visibility = View.VISIBLE
            }

            2 -> {
                hideTabIndicators()
                binding.tabBar.indicator2.visibility = View.VISIBLE
            }

            3 -> {
                hideTabIndicators()
                binding.tabBar.indicator3.visibility = View.VISIBLE
            }

            4 -> {
                hideTabIndicators()
                binding.tabBar.indicator4.visibility = View.VISIBLE
            }

            // 15 falls back to the first tab
            15 -> {
                hideTabIndicators()
                binding.tabBar.indicator0.visibility = View.VISIBLE

                viewPager.currentItem = DEFAULT_TAB
            }
        }

        // Covers only positions 0–4, the five pages the indicators stand for; other positions
        // leave the indicators as they were.
        val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        hideTabIndicators()
                        binding.tabBar.indicator0.visibility = View.VISIBLE
                    }

                    1 -> {
                        hideTabIndicators()
                        binding.tabBar.indicator1.visibility = View.VISIBLE
                    }

                    2 -> {
                        hideTabIndicators()
                        binding.tabBar.indicator2.visibility = View.VISIBLE
                    }

                    3 -> {
                        hideTabIndicators()
                        binding.tabBar.indicator3.visibility = View.VISIBLE
                    }

                    4 -> {
                        hideTabIndicators()
                        binding.tabBar.indicator4.visibility = View.VISIBLE
                    }
                }
            }
        }


        // The listener is added after the starting page was set, so that first selection never
        // reaches it; the when block above handles it instead.
        viewPager.addOnPageChangeListener(pageChangeListener)


        binding.btnNext1.setOnClickListener(DispatchingClickListener2(this, 1))





        // Tab1 select

        binding.tabBar.tabFirst.setOnClickListener(
            ActionClickListener3(
                this, viewPager, 0
            )
        )
        binding.tabBar.tabSecond.setOnClickListener(ButtonClickListener(this, viewPager, 0))
        binding.tabBar.tabThird.setOnClickListener(
            ActionClickListener2(
                this, viewPager, 1
            )
        )
        binding.tabBar.tabFourth.setOnClickListener(ClickHandler(this, viewPager, 0))
        binding.tabBar.tabFifth.setOnClickListener(
            DialogActionClickListener(
                this, viewPager, 1
            )
        )


    }



    /**
     * Visibility of the ad views is recomputed on each resume, so a premium purchase made
     * elsewhere hides them on return.
     */
    public override fun onResume() {
        super.onResume()

        // The holder is passed to the loader callback so the loaded NativeAd can be stored in it.
        val refs = Ref.ObjectRef<NativeAd>()
        val loadingLayout = binding.loadingLayout
        val adsContainerLayout = binding.adsContainerLayout
        val cardShowHide = binding.cardShowHide
        val adTemplate = binding.adTemplate
        val myTemplateTop = binding.myTemplateTop



        // An active premium state hides every ad container, and no native or interstitial request
        // is made.
        if (PremiumManager.instance.state().isActive){
            loadingLayout.visibility = View.GONE
            adsContainerLayout.visibility = View.GONE
            cardShowHide.visibility = View.GONE
            adTemplate.visibility = View.GONE
        }else{
            loadingLayout.visibility = View.VISIBLE
            adTemplate.visibility = View.GONE
            myTemplateTop.visibility = View.GONE

            val placement: Int
            // When nativeAtTop is false, AdChoices is placed top-right; when true, bottom-right.
            if (!Controller.nativeAtTop) {
                Log.e("checkNative", "Bottom")

                placement = NativeAdOptions.ADCHOICES_TOP_RIGHT
            } else {
                Log.e("checkNative", "Top")

                placement = NativeAdOptions.ADCHOICES_BOTTOM_RIGHT
            }
            try {
                // A null remoteConfig makes the !! throw, which the NullPointerException catch
                // below handles by hiding the same views.
                if (Controller.remoteConfig!!.ChooseFilesNative.show) {

                    val loader =
                        AdLoader.Builder(this, Controller.remoteConfig!!.ChooseFilesNative.adUnitId)
                            .forNativeAd(
                                FileChoosingAdLoader(
                                refs,
                                adTemplate,
                                myTemplateTop,
                                loadingLayout,
                                adsContainerLayout,
                                cardShowHide
                            )
                            ).withAdListener(
                                NativeAdViewListener(loadingLayout, adsContainerLayout, cardShowHide, adTemplate)
                            ).withNativeAdOptions(
                                NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                                    .setAdChoicesPlacement(placement).build()
                            ).build()

                    // The request runs asynchronously; FileChoosingAdLoader and
                    // NativeAdViewListener receive the result and the views to update.
                    loader.loadAd(AdRequest.Builder().build())
                } else {
                    // When remote config turns this ad off, the loading placeholder is hidden so
                    // no empty space remains.
                    loadingLayout.visibility = View.GONE
                    adsContainerLayout.visibility = View.GONE
                    cardShowHide.visibility = View.GONE
                    adTemplate.visibility = View.GONE

                }
            } catch (ex: NullPointerException) {
                // A failure while building or starting the request gets the same hiding as the
                // disabled branch.
                loadingLayout.visibility = View.GONE
                adsContainerLayout.visibility = View.GONE
                cardShowHide.visibility = View.GONE
                adTemplate.visibility = View.GONE

            } catch (ex: Exception) {
                loadingLayout.visibility = View.GONE
                adsContainerLayout.visibility = View.GONE
                cardShowHide.visibility = View.GONE
                adTemplate.visibility = View.GONE

            }
        }



        // An interstitial load starts only without premium, with no ad cached at creation, and
        // with ads enabled.
        if (!PremiumManager.instance.state().isActive) {
            if (interstitialAd == null) {
                if (Controller.adsEnabled) {
                    val adController = AdController.getInstance()
                    adController.loadInterstitialAd(
                    )
                    Log.d("asdsasd", "loading")
                }
            }
        }


        // Opens the private preferences file by name; MODE_PRIVATE limits it to this app.
        notShowAgainPreferences = getSharedPreferences("sharedPreferences_not_show_agin", MODE_PRIVATE)


    }

    public override fun onBackPressed() {
        // Any selected entry, for example two in the map, routes Back to the confirmation dialog
        // instead of leaving.
        if (Controller.fileInfoMap.size != 0) {
            Log.e("checkSize", Controller.fileInfoMap.size.toString())
            showExitConfirmation(this)
        } else {

            val adController = AdController.getInstance()
            // The interstitial state is refreshed before the null and readiness checks read it.
            adController.refreshInterstitialState(
            )
            if (AdController.getInterstitialAd() != null && AdController.isReady()) {
                binding.loadingAd.root.visibility = View.VISIBLE

                // While the overlay is visible, the task runs after 1500 ms on the main thread
                // with this activity and tab 0.
                Handler(Looper.getMainLooper()).postDelayed(FileChoosingTask(this, DEFAULT_TAB), 1500)
            } else {

                // With no ready interstitial, Back leaves at once through the default handling.
                super.onBackPressed()
            }
        }
    }


}
