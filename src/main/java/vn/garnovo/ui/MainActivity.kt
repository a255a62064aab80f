/*
 * Main screen of a V2Ray-based VPN client. It lets the user pick or randomly switch a server, edit
 * the SNI host, and start or stop the service, while showing connection state, elapsed time and
 * traffic from MainViewModel LiveData. onCreate schedules a server refresh from API, wires the
 * click handlers and starts observing view-model and billing state; onResume then reloads the list
 * and the server label. The selected server, SNI, mode and proxy-sharing flag live in MmkvManager
 * settings that other screens also read. Banner and interstitial ads load whenever the internet
 * listener reports connectivity and are skipped for subscribers, whose state also decides whether
 * the Upgrade menu item is visible.
 */
package vn.garnovo.ui

import android.Manifest
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.textfield.TextInputLayout
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.garnovo.AngApplication
import vn.garnovo.R
import vn.garnovo.databinding.ActivityMainBinding
import vn.garnovo.extension.toast
import vn.garnovo.handler.AngConfigManager
import vn.garnovo.handler.MmkvManager
import vn.garnovo.handler.V2rayConfigManager
import vn.garnovo.receiver.InternetAvailabilityListener
import vn.garnovo.receiver.InternetConnectionCallback
import vn.garnovo.service.V2RayServiceManager
import vn.garnovo.util.API
import vn.garnovo.util.Utils
import vn.garnovo.viewmodel.MainViewModel

class MainActivity : AppCompatActivity() {

    /**
     * Only the connect button sets this, and nothing resets it. It gates the rate-me dialog so
     * that an isRunning change the user did not start never prompts them.
     */
    private var isBtnClicked: Boolean = false
    /**
     * Holds at most one ready interstitial; null means none is loaded. It is cleared right after
     * showing so the same ad is never shown twice.
     */
    private var mInterstitialAd: InterstitialAd? = null
    internal lateinit var binding: ActivityMainBinding

    /**
     * Receives the result of the system VPN consent dialog launched from testAndConnect. Only
     * RESULT_OK starts the service; a refusal does nothing.
     */
    private val requestVpnPermission = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            startV2Ray()
        }
    }
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Cleared the first time the rate-me check runs, so that check happens at most once per
     * activity instance.
     */
    private var needToShowRateMeDialog = true

    // InternetAvailabilityListener
    private lateinit var internetListener: InternetAvailabilityListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.app_name)

        // Tải dữ liệu máy chủ từ API sau 1s.
        lifecycleScope.launch {
            // The coroutine runs in lifecycleScope, so the refresh starts only after onCreate has
            // finished and is cancelled if the activity is destroyed within that second.
            delay(1000)
            updateServers()
        }

        // Every time connectivity becomes available it triggers a fresh loadAds. The listener
        // stays registered until onDestroy.
        internetListener = InternetAvailabilityListener(
            this,
            object : InternetConnectionCallback {
                override fun onInternetAvailable() {
                    loadAds()
                }
            }
        )

        binding.btnConnect.setOnClickListener {
            isBtnClicked = true
            testAndConnect()
        }

        initSettings()
        updateLabelSelectedServer()

        // Registered during onCreate because the Activity Result API requires registration before
        // the activity is started.
        val startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // A result without the SCAN_RESULT extra leaves the label empty. onResume later
                // rewrites the label from the stored selection anyway.
                binding.tvSelectServer.text = result.data?.getStringExtra("SCAN_RESULT")
            }
        }
        binding.tvSelectServer.setOnClickListener { startForResult.launch(Intent(this, ServerListActivity::class.java)) }

        binding.layoutSNI.setOnClickListener {
            editSNI()
        }

        setupViewModel()
        // Falls back to m.tiktok.com when no SNI has been saved yet.
        mainViewModel.sniLive.value = MmkvManager.decodeSettingsString("pref_sni_host") ?: "m.tiktok.com"

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). Refusing it
        // just shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions(this)
                .request(Manifest.permission.POST_NOTIFICATIONS)
                .subscribe {
                    if (!it) toast(R.string.toast_permission_denied)
                }
        }

        (application as AngApplication).showAdIfAvailable(this, object : AngApplication.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
            }
        })

        // Needs at least two servers. If the service is running, it is restarted so that the new
        // selection takes effect.
        binding.btRandServer.setOnClickListener {
            if (mainViewModel.serverList.size <= 1)
                return@setOnClickListener
            randomSelectedServer()
            if (mainViewModel.isRunning.value == true) restartV2Ray()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        internetListener.unregister()
    }

    private fun loadAds() {
        // A null value, meaning the subscription state is not known yet, is treated as not
        // subscribed, so ads still load.
        val isSubscribed = (application as AngApplication).billing.isSubscribed
        if (isSubscribed.value != true) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            loadInterstitialAd(adRequest)
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    private fun initSettings() {
        // No selected server means first run, so the speed setting is switched on as a default.
        if (MmkvManager.getSelectServer() == null) {
            MmkvManager.encodeSettings("pref_speed_enabled", true)
        }
    }

    internal fun updateLabelSelectedServer() {
        // The label changes only when a server is selected, its V2Ray config reports status true
        // and its stored entry decodes. Otherwise the previous text stays.
        val guid = MmkvManager.getSelectServer() ?: return
        val config = V2rayConfigManager.getV2rayConfig(this, guid)
        if (config.status) {
            // The stored server entry provides the remarks.
            val serverConfig = MmkvManager.decodeServerConfig(guid) ?: return
            binding.tvSelectServer.text = serverConfig.remarks
        }
    }

    /**
     * Draws random GUIDs until one differs from the current selection and is not marked as failed;
     * servers without affiliation info count as acceptable. Because && binds tighter than ||, the
     * loop condition reads (info != null && delay < 0) || sameGuid. After the initial draw it
     * allows up to 12 redraws, then returns and leaves the selection unchanged.
     */
    private fun randomSelectedServer() {
        if (mainViewModel.serverList.size <= 1)
            return

        // With no current selection, nothing is randomized.
        val currentGuid = MmkvManager.getSelectServer() ?: return
        var newSelect = mainViewModel.serverList.random()
        var serverAffiliationInfo = MmkvManager.decodeServerAffiliationInfo(newSelect)

        var idx = 0
        while (serverAffiliationInfo != null && serverAffiliationInfo.testDelayMillis < 0 || currentGuid == newSelect) {
            newSelect = mainViewModel.serverList.random()
            serverAffiliationInfo = MmkvManager.decodeServerAffiliationInfo(newSelect)
            if (idx++ > 10)
                return
        }
        MmkvManager.setSelectServer(newSelect)
        updateLabelSelectedServer()
    }

    // Load interstitial ad
    internal fun loadInterstitialAd(adRequest: AdRequest) {
        InterstitialAd.load(
            this,
            getString(R.string.ad_interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("vn.garnovo", adError.toString())
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d("vn.garnovo", "Ad was loaded.")
                    mInterstitialAd = ad
                    mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("vn.garnovo", "Ad was clicked.")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d("vn.garnovo", "Ad dismissed fullscreen content.")
                            loadInterstitialAd(adRequest)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.
                            Log.d("vn.garnovo", "Ad failed to show fullscreen content.")
                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("vn.garnovo", "Ad recorded an impression.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("vn.garnovo", "Ad showed fullscreen content.")
                        }
                    }
                }
            })
    }

    /**
     * The dialog is prefilled with the current SNI. Save stores the text exactly as typed (empty
     * is allowed) in pref_sni_host, pushes it into sniLive, which updates tvSNI through its
     * observer, and then calls Utils.updateSNI. Cancel discards the edit.
     */
    private fun editSNI() {
        val builder = AlertDialog.Builder(this)

        builder.setTitle(getString(R.string.edit_sni))
        val sniInput = EditText(this)

        sniInput.setText(mainViewModel.sniLive.value)
        sniInput.gravity = Gravity.CENTER
                val layout = TextInputLayout(this)
                // These padding values are raw pixels, not dp.
                layout.setPadding(32, 16, 32, 16)
                layout.addView(sniInput)
        builder.setView(layout)

        builder.setPositiveButton(getString(R.string.save)) { _, _ ->
            MmkvManager.encodeSettings("pref_sni_host", sniInput.text.toString())
            mainViewModel.sniLive.value = sniInput.text.toString()
            Utils.updateSNI()
        }
        builder.setNegativeButton(getString(android.R.string.cancel)) { dialog, _ ->
            dialog.cancel()
        }

        builder.show()
    }

    /**
     * Upgrade starts the billing subscription flow. A resulting subscription change reaches the UI
     * through the isSubscribed observer in setupViewModel.
     */
    private fun showUpgradeDialog() {
        val builder = AlertDialog.Builder(this)

        builder.setTitle(getString(R.string.title_upgrade))
        builder.setMessage(getString(R.string.upgrade_content))

        builder.setPositiveButton(getString(R.string.title_upgrade)) { _, _ ->
            (application as AngApplication).billing.subscribe(this)
        }
        builder.setNegativeButton(getString(android.R.string.cancel)) { dialog, _ ->
            dialog.cancel()
        }

        builder.show()
    }

    /**
     * Works as a toggle. A running service is stopped. Otherwise, in VPN mode (the default when
     * pref_mode is unset), VpnService.prepare returns null if consent was already granted; any
     * other intent must be approved first. Other modes start without asking for consent.
     */
    private fun testAndConnect() {
        if (mainViewModel.isRunning.value == true) {
            Utils.stopVService(this)
        } else if ((MmkvManager.decodeSettingsString("pref_mode") ?: "VPN") == "VPN") {
            val intent = VpnService.prepare(this)
            if (intent == null) {
                startV2Ray()
            } else {
                requestVpnPermission.launch(intent)
            }
        } else {
            startV2Ray()
        }
    }

    private fun setupViewModel() {
        // The random-server button is shown once there are more than two servers, and nothing here
        // hides it again.
        mainViewModel.updateListAction.observe(this) {
            if (mainViewModel.serverList.size > 1) {
                binding.btRandServer.visibility = View.VISIBLE
                binding.tvSelectServer.minEms = 10
            }
        }
        mainViewModel.isRunning.observe(this) { isRunning ->
            if (isRunning == true) {
                binding.btnConnect.text = getString(R.string.disconnect)
                binding.tvState.text = getString(R.string.connected)

                // The rate-me dialog is tried once, and only after the user has tapped connect. If
                // it actually appears, the interstitial is skipped so two overlays never stack.
                var rateMeDialogShown = false
                val isSubscribed = (application as AngApplication).billing.isSubscribed
                if (needToShowRateMeDialog && isBtnClicked) {
                    needToShowRateMeDialog = false
                    rateMeDialogShown = RateMeDialog(this).trackAppOpen()
                }

                // Show interstitial ad
                if (!rateMeDialogShown) {
                    if (isSubscribed.value != true) {
                        if (mInterstitialAd != null) {
                            mInterstitialAd?.show(this)
                            mInterstitialAd = null
                        } else {
                            val adRequest: AdRequest = AdRequest.Builder().build()
                            loadInterstitialAd(adRequest)
                        }
                    }
                }
            } else {
                binding.btnConnect.text = getString(R.string.connect)
                binding.tvState.text = getString(R.string.not_connect)
            }
        }

        // durationLive carries elapsed seconds. For example, 3725 gives 1 hour, 2 minutes and 5
        // seconds, each passed through Utils.convertIntToTwoDigit and joined with colons. The four
        // traffic labels are refreshed on the same tick instead of being observed separately.
        mainViewModel.durationLive.observe(this) {
            val duration = it.toInt()
            val hours = duration / 3600
            val minutes = (duration % 3600) / 60
            val seconds = duration % 60
            binding.tvDuration.text = Utils.convertIntToTwoDigit(hours) + ":" + Utils.convertIntToTwoDigit(minutes) + ":" + Utils.convertIntToTwoDigit(seconds)

            binding.tvDownloadSpeed.text = Utils.parseTraffic(mainViewModel.downloadSpeed, false, true)
            binding.tvUploadSpeed.text = Utils.parseTraffic(mainViewModel.uploadSpeed, false, true)

            binding.tvTotalDownload.text = Utils.parseTraffic(mainViewModel.totalDownload, false, false)
            binding.tvTotalUpload.text = Utils.parseTraffic(mainViewModel.totalUpload, false, false)
        }

        mainViewModel.sniLive.observe(this) {
            binding.tvSNI.text = it
        }

        // For subscribers it hides the banner, shows the proxy label and enables
        // pref_proxy_sharing_enabled; otherwise it hides the proxy label and disables sharing.
        // invalidateOptionsMenu reruns onPrepareOptionsMenu so the Upgrade item follows the same
        // state.
        val isSubscribed = (application as AngApplication).billing.isSubscribed
        isSubscribed.observe(this) {
            Log.e("vn.garnovo", "Billing subscription $it")
            if (it) {
                binding.adView.visibility = View.GONE
                binding.tvWifiProxy.visibility = View.VISIBLE
                MmkvManager.encodeSettings("pref_proxy_sharing_enabled", true)
            } else {
                binding.tvWifiProxy.visibility = View.GONE
                MmkvManager.encodeSettings("pref_proxy_sharing_enabled", false)
            }
            invalidateOptionsMenu()
        }

        // Called after all observers are attached, so the first broadcast updates already have
        // listeners.
        mainViewModel.startListenBroadcast()
    }

    /**
     * Entry point from the connect toggle, the VPN consent result and restartV2Ray. Without a
     * selected server it shows a toast and starts nothing.
     */
    fun startV2Ray() {
        if (MmkvManager.getSelectServer().isNullOrEmpty()) {
            toast(R.string.title_file_chooser)
            return
        }
        V2RayServiceManager.startV2Ray(this)
    }

    /**
     * The start waits a fixed 500 ms after the stop request, not for confirmation that the service
     * stopped, and then runs on the main thread.
     */
    fun restartV2Ray() {
        if (mainViewModel.isRunning.value == true) {
            Utils.stopVService(this)
        }
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    startV2Ray()
                }
    }

    /**
     * Reloading here means changes made on other screens, such as the server list, appear when the
     * user returns.
     */
    public override fun onResume() {
        super.onResume()
        mainViewModel.reloadServerList()
        updateLabelSelectedServer()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return true
    }

    // Xác định mục menu "Upgrade" có hiển thị hay không
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val isSubscribed = (application as AngApplication).billing.isSubscribed
        val visible = isSubscribed.value != true
        menu?.findItem(R.id.upgrade)?.isVisible = visible
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Handled items return true to consume the event; anything else goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.upgrade -> {
            showUpgradeDialog();true
        }
        R.id.about -> {
            startActivity(Intent(this, AboutActivity::class.java));true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Skips the network call if the last update was less than 24 hours (86,400,000 ms) ago and
     * more than one server is known. A missing pref_last_updated defaults to now, giving 0
     * elapsed, so on first run only a server list of one or fewer forces a fetch. For example, an
     * update 30 hours ago gives 108,000,000 ms, which is not below the limit, so the fetch runs.
     */
    private fun updateServers() {
        val now = System.currentTimeMillis()
        val lUpdated = MmkvManager.decodeSettingsLong("pref_last_updated", now)
        if (now - lUpdated < 24 * 60 * 60 * 1000 && mainViewModel.serverList.size > 1)
            return

        // Chờ
        val currentGuid = MmkvManager.getSelectServer()
        if (currentGuid.isNullOrEmpty()) {
            binding.pbWaiting.show()
            Toast.makeText(this, R.string.initializing_data, Toast.LENGTH_LONG).show()
        }

        // On success, the cfgs batch is imported under the view model's subscriptionId and stored
        // together with a fresh timestamp. UI work is wrapped in lifecycleScope.launch, which runs
        // on the main dispatcher.
        API.updateServers() { res ->
            if (res != null) {
                val cfgs = res.getString("cfgs")
                AngConfigManager.importBatchConfig(cfgs, mainViewModel.subscriptionId, true)
                MmkvManager.encodeSettings("pref_server_configs", cfgs)
                MmkvManager.encodeSettings("pref_last_updated", System.currentTimeMillis())
            } else {
                // Xử lý lỗi
                lifecycleScope.launch {
                    // The failure toast appears only when the first-run spinner is visible, so a
                    // background refresh fails silently.
                    if (binding.pbWaiting.isShown) {
                        binding.pbWaiting.hide()
                        Toast.makeText(this@MainActivity, R.string.initializing_data_failed, Toast.LENGTH_LONG).show()
                    }
                }
            }

            // Runs for both success and failure, so the list and label are always reloaded from
            // storage once the call completes.
            lifecycleScope.launch {
                if (binding.pbWaiting.isShown) {
                    binding.pbWaiting.hide()
                }
                mainViewModel.reloadServerList()
                updateLabelSelectedServer()
            }
        }
    }

    // Xử lý khi người dùng nhấn nút Back
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back and gamepad B send the task to the background instead of finishing the activity, so
        // its state and observers stay alive. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_BUTTON_B) {
            // Di chuyển ứng dụng xuống nền
            moveTaskToBack(false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
