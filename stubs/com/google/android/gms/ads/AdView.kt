// Stand-in for Google Mobile Ads' banner AdView (not served): a plain placeholder that shows
// "Ad" once an ad is loaded; nothing is fetched.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class AdView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
    }

    fun loadAd(adRequest: AdRequest) {
        setBackgroundColor(Color.LTGRAY)
        text = "Ad"
    }
}
