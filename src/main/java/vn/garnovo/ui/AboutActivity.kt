/*
 * Shows the app version, opens the Telegram and Zalo links that are stored as string resources,
 * and loads a banner ad unless billing reports an active subscription.
 */
package vn.garnovo.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import vn.garnovo.AngApplication
import vn.garnovo.BuildConfig
import vn.garnovo.R
import vn.garnovo.databinding.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.title_about)

        binding.tvVersion.text = getString(R.string.version) + " " + BuildConfig.VERSION_NAME
        binding.btnTelegram.setOnClickListener { openLink(R.string.telegram) }
        binding.btnZalo.setOnClickListener { openLink(R.string.zalo) }

        // Only an explicit true hides the ad, so a null value (billing has not reported yet) loads
        // it, the same as false.
        if ((application as AngApplication).billing.isSubscribed.value == true) {
            binding.adView.visibility = View.GONE
        } else {
            binding.adView.loadAd(AdRequest.Builder().build())
        }
    }

    private fun openLink(link: Int) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(link))))
    }
}
