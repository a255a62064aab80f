// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served).
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

/** What showing a full-screen stand-in ad does: the content callbacks, in their order. */
internal fun FullScreenContentCallback?.showAndDismiss() {
    this?.run {
        onAdShowedFullScreenContent()
        onAdImpression()
        onAdDismissedFullScreenContent()
    }
}
