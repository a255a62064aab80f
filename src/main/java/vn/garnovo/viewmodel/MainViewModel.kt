/*
 * Holds the main screen's state: the stored server ids, the running flag and the traffic figures
 * the VPN service reports. startListenBroadcast registers a receiver on the activity action, then
 * asks the service to register this client. The receiver maps each state message to isRunning,
 * with a toast for start and stop results, and copies stats messages into the speed and total
 * fields and durationLive. onCleared unregisters the receiver only if it was registered.
 */
package vn.garnovo.viewmodel

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import vn.garnovo.AppConfig
import vn.garnovo.R
import vn.garnovo.extension.messageIntent
import vn.garnovo.extension.registerMessageReceiver
import vn.garnovo.extension.toast
import vn.garnovo.handler.MmkvManager

class MainViewModel(application: Application) : AndroidViewModel(application) {
    var serverList = MmkvManager.decodeServerList()
    var subscriptionId: String = ""
    val updateListAction = MutableLiveData<Int>()
    val isRunning = MutableLiveData<Boolean>()
    val durationLive = MutableLiveData<String>()
    val sniLive = MutableLiveData<String>()
    var downloadSpeed = 0L
    var uploadSpeed = 0L
    var totalDownload = 0L
    var totalUpload = 0L
    private var listening = false

    fun reloadServerList() {
        serverList = MmkvManager.decodeServerList()
        // Posts -1 through updateListAction after the list is replaced. This uses setValue, so the
        // call must run on the main thread.
        updateListAction.value = -1
    }

    /** Listens to the VPN service and asks it for its state, so a reopened screen shows it. */
    fun startListenBroadcast() {
        val context = getApplication<Application>()
        // The receiver is registered before the request goes out, so the service's reply cannot
        // arrive unheard.
        context.registerMessageReceiver(serviceReceiver, AppConfig.BROADCAST_ACTION_ACTIVITY)
        listening = true
        context.sendBroadcast(context.messageIntent(AppConfig.BROADCAST_ACTION_SERVICE, AppConfig.MSG_REGISTER_CLIENT))
    }

    override fun onCleared() {
        if (listening) {
            getApplication<Application>().unregisterReceiver(serviceReceiver)
        }
        super.onCleared()
    }

    private val serviceReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            val context = getApplication<Application>()
            // A null intent matches no branch and is ignored.
            when (intent?.getIntExtra(AppConfig.EXTRA_KEY, 0)) {
                AppConfig.MSG_STATE_RUNNING -> isRunning.value = true
                AppConfig.MSG_STATE_START_SUCCESS -> {
                    context.toast(R.string.toast_services_success)
                    isRunning.value = true
                }
                AppConfig.MSG_STATE_START_FAILURE -> {
                    context.toast(R.string.toast_services_failure)
                    isRunning.value = false
                }
                AppConfig.MSG_STATE_STOP_SUCCESS -> {
                    context.toast(R.string.toast_services_stop)
                    isRunning.value = false
                }
                AppConfig.MSG_MEASURE_STATS -> {
                    // The speed and total fields are plain properties, not LiveData, so observers
                    // learn of a stats message only through durationLive, which is set last.
                    downloadSpeed = intent.getLongExtra(AppConfig.EXTRA_DOWNLOAD_SPEED, 0)
                    uploadSpeed = intent.getLongExtra(AppConfig.EXTRA_UPLOAD_SPEED, 0)
                    totalDownload = intent.getLongExtra(AppConfig.EXTRA_TOTAL_DOWNLOAD, 0)
                    totalUpload = intent.getLongExtra(AppConfig.EXTRA_TOTAL_UPLOAD, 0)
                    durationLive.value = intent.getLongExtra(AppConfig.EXTRA_DURATION, 0).toString()
                }
            }
        }
    }
}
