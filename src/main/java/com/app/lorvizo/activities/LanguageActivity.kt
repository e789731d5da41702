package com.app.lorvizo.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ads.AdController
import app.adapters.DispatchRunnable
import app.lorvizo.listeners.ActionClickListener
import app.lorvizo.listeners.ActivityNoOpTap
import app.lorvizo.listeners.EnglishFrenchLanguageClickListener
import app.lorvizo.listeners.KoreanPolishLanguageClickListener
import app.lorvizo.listeners.LanguageConfirmClickListener
import app.lorvizo.listeners.LanguageOptionClickListener
import app.lorvizo.listeners.LanguageSelectListener
import app.lorvizo.listeners.NativeAdListener
import app.lorvizo.listeners.NativeAdLoadedListener
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import databinding.ActivityLanguageBinding
import kotlin.jvm.internal.Ref
import subscription.SubscriptionHelper

/**
 * Language picker: ten rows, one pending choice. Each row's listener clears the checks, sets
 * [currentLanguage] and marks its row; the confirm button (LanguageConfirmClickListener kind 0) applies
 * and saves the choice, then goes on to PermissionActivity (started from the splash, extra
 * "flowCheck" = "splash") or back to StartActivity ([returnToStart]).
 */
class LanguageActivity : AppCompatActivity() {
    lateinit var binding: ActivityLanguageBinding

    /** Editor of the "setLanguage" preferences that SplashScreen and StartActivity read "language" from. */
    lateinit var preferencesEditor: SharedPreferences.Editor

    /** The language stored when the screen opened. */
    @JvmField
    var savedLanguage: String = "en"

    /** The pending choice, saved on confirm. */
    @JvmField
    var currentLanguage: String = "en"

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val preferences = getSharedPreferences("setLanguage", MODE_PRIVATE)
        preferencesEditor = preferences.edit()
        savedLanguage = preferences.getString("language", "en").toString()
        currentLanguage = savedLanguage

        binding.btnEnglish.setOnClickListener(EnglishFrenchLanguageClickListener(this, 0))
        binding.btnFrance.setOnClickListener(EnglishFrenchLanguageClickListener(this, 1))
        binding.spanishLayout.setOnClickListener(ActionClickListener(this, 4))
        binding.btnKorean.setOnClickListener(KoreanPolishLanguageClickListener(this, 0))
        binding.btnPolish.setOnClickListener(KoreanPolishLanguageClickListener(this, 1))
        binding.btnJapan.setOnClickListener(LanguageConfirmClickListener(this, 1))
        binding.germanText.setOnClickListener(LanguageOptionClickListener(this, 0))
        binding.spanishUsText.setOnClickListener(LanguageOptionClickListener(this, 1))
        binding.englishUkText.setOnClickListener(LanguageSelectListener(this, 0))
        binding.turkishText.setOnClickListener(LanguageSelectListener(this, 1))
        binding.btnDone.setOnClickListener(LanguageConfirmClickListener(this, 0))
        binding.loadingLayout.root.setOnClickListener(ActivityNoOpTap.languageTap)

        loadNativeAd()
    }

    private fun rows(): List<Pair<TextView, ImageView>> = with(binding) {
        listOf(
            btnEnglish to btnSelectedBgEng, btnFrance to btnSelectedBgFra, spanishLayout to spanishCheck,
            btnKorean to btnSelectedBgKorean, btnPolish to btnSelectedBgPolish, btnJapan to btnSelectedBgJapan,
            germanText to germanCheck, spanishUsText to spanishUsCheck, englishUkText to englishUkCheck,
            turkishText to turkishCheck
        )
    }

    /** Clears every row's check mark and highlight colour. */
    fun hideLanguageChecks() {
        val plain = resources.getColor(R.color.lang_text)
        for ((text, check) in rows()) {
            text.setTextColor(plain)
            check.visibility = View.INVISIBLE
        }
    }

    fun resetSelection() = hideLanguageChecks()

    /** Back to a fresh home screen (so it shows the new language), behind the shared interstitial when one is ready. */
    fun returnToStart() {
        val intent = Intent(this, StartActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (AdController.interstitialAd != null && !SubscriptionHelper.subscriptionState().isActive) {
            binding.loadingLayout.root.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, intent, 7), 1500)
        } else {
            startActivity(intent)
            finishAfterTransition()
        }
    }

    /** The native ad under the list (remote config "LanguageNative"); the ad area goes when there is none. */
    private fun loadNativeAd() {
        val settings = Controller.remoteConfig?.LanguageNative
        if (settings == null || !settings.show || SubscriptionHelper.subscriptionState().isActive) {
            binding.rlAds11.visibility = View.GONE
            return
        }
        binding.rlAds11.visibility = View.VISIBLE
        AdLoader.Builder(this, settings.adUnitId)
            .forNativeAd(
                NativeAdLoadedListener(
                    Ref.ObjectRef<NativeAd>(), binding.myAdTemplatelarge, binding.myAdTemplate,
                    binding.myAdTemplatetop, binding.rlLoading, binding.rlLoadinglarger, binding.rlAds, binding.rlAds11
                )
            )
            .withAdListener(
                NativeAdListener(binding.rlLoading, binding.rlLoadinglarger, binding.rlAds, binding.rlAds11, binding.myAdTemplate)
            )
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
