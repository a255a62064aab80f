// Stand-in for Google Mobile Ads (not served; an ad service is not rebuilt): nothing is fetched.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
