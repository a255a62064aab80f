/*
 * Initialises MMKV, Mobile Ads and billing when the process starts, then keeps at most one
 * app-open ad loaded. loadAd fetches an ad into appOpenAd. showAdIfAvailable shows it on an
 * activity and, once it is dismissed or fails, drops it and loads the next. The flags isLoadingAd
 * and isShowingAd keep loads and shows from overlapping.
 */
package vn.garnovo

import android.app.Activity
import android.app.Application
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tencent.mmkv.MMKV
import vn.garnovo.iab.Billing

class AngApplication : Application() {

    /**
     * Assigned in onCreate; showAdIfAvailable reads its isSubscribed value.
     */
    lateinit var billing: Billing
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any MMKV instance is opened, which includes MmkvManager's lazily opened
        // storages.
        MMKV.initialize(this)
        MobileAds.initialize(this)
        billing = Billing(this)
        loadAd()
    }

    private fun loadAd() {
        // At most one request is in flight and at most one ad is held.
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(this, getString(R.string.ad_app_open_id), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                // A failure only clears the flag; the next attempt comes from the next
                // showAdIfAvailable call.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("vn.garnovo", loadAdError.toString())
                    isLoadingAd = false
                }
            })
    }

    /**
     * Shows the loaded app-open ad unless subscribed, then loads the next one. [listener] is called
     * when the ad is done, or at once when none is shown.
     */
    fun showAdIfAvailable(activity: Activity, listener: OnShowAdCompleteListener) {
        // A call while an ad is on screen returns without calling the listener.
        if (isShowingAd) return
        val ad = appOpenAd
        // A null subscription value counts as not subscribed. For a subscriber the loaded ad is
        // kept, and the following loadAd returns at once.
        if (ad == null || billing.isSubscribed.value == true) {
            listener.onShowAdComplete()
            loadAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                Log.d("vn.garnovo", "App open ad showed fullscreen content.")
                // The flag becomes true only when the ad reports that it is on screen, not when
                // show() is called.
                isShowingAd = true
            }

            override fun onAdDismissedFullScreenContent() {
                done()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                done()
            }

            // Shared by dismissal and failure: the shown ad is cleared so it is never shown twice,
            // then the listener runs and a new ad is requested.
            private fun done() {
                appOpenAd = null
                isShowingAd = false
                listener.onShowAdComplete()
                loadAd()
            }
        }
        ad.show(activity)
    }
}
