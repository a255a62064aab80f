/*
 * Lists the stored servers, measures how long each takes to accept a TCP connection, and lets a
 * tap choose the selected server. testDelays runs on an IO coroutine and writes each delay to
 * MMKV. Back on the main thread, it hides the spinner and redraws the list. The adapter reads
 * names and delays from MMKV at bind time, which is how the redraw picks up the new values.
 */
package vn.garnovo.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.garnovo.AngApplication
import vn.garnovo.R
import vn.garnovo.databinding.ActivityServerListBinding
import vn.garnovo.databinding.ItemRecyclerMainBinding
import vn.garnovo.handler.MmkvManager

/** Lists the stored servers with their delays; a tapped one becomes the selected server. */
class ServerListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityServerListBinding
    /**
     * Read once when the activity is constructed; the delay test and the adapter both index this
     * same list.
     */
    private val serverList = MmkvManager.decodeServerList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.select_server)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ServerAdapter()

        if ((application as AngApplication).billing.isSubscribed.value == true) {
            binding.adView.visibility = View.GONE
        } else {
            binding.adView.loadAd(AdRequest.Builder().build())
        }
        testDelays()
    }

    /** Measures each server's delay off the main thread and stores it (-1 on failure). */
    private fun testDelays() {
        binding.pbWaiting.show()
        lifecycleScope.launch(Dispatchers.IO) {
            for (guid in serverList) {
                // An id without a stored config is skipped, so it keeps whatever delay was stored
                // earlier.
                val config = MmkvManager.decodeServerConfig(guid) ?: continue
                MmkvManager.encodeServerTestDelayMillis(guid, tcping(config.address, config.port))
            }
            // Views may only be touched on the main thread, and lifecycleScope is cancelled when
            // the activity is destroyed, so this block is not run against a destroyed screen.
            withContext(Dispatchers.Main) {
                binding.pbWaiting.hide()
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /** Milliseconds (rounded up) to open a TCP connection, or -1. */
    private fun tcping(address: String, port: Int): Long {
        return try {
            Socket().use { socket ->
                val start = System.nanoTime()
                // Gives up after 3000 ms. Timeouts, unknown hosts and refused connections all
                // throw, and each ends as -1.
                socket.connect(InetSocketAddress(address, port), 3000)
                (System.nanoTime() - start + 999_999) / 1_000_000
            }
        } catch (e: Exception) {
            -1L
        }
    }

    private inner class ServerAdapter : RecyclerView.Adapter<ServerAdapter.ViewHolder>() {
        inner class ViewHolder(val itemBinding: ItemRecyclerMainBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemRecyclerMainBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = serverList.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val guid = serverList[position]
            val remarks = MmkvManager.decodeServerConfig(guid)?.remarks.orEmpty()
            // A server that was never tested reads as 0 and shows an empty result, while -1 shows
            // a cross in the red colour.
            val delay = MmkvManager.decodeServerAffiliationInfo(guid)?.testDelayMillis ?: 0L
            with(holder.itemBinding) {
                tvName.text = remarks
                tvTestResult.text = when {
                    delay > 0 -> "$delay ms"
                    delay < 0 -> "✗"
                    else -> ""
                }
                tvTestResult.setTextColor(ContextCompat.getColor(this@ServerListActivity,
                    if (delay < 0) R.color.colorPingRed else R.color.colorPing))
                layoutIndicator.setBackgroundResource(
                    if (guid == MmkvManager.getSelectServer()) R.color.colorAccent else 0)
                itemBg.setOnClickListener {
                    MmkvManager.setSelectServer(guid)
                    // The caller gets the chosen server's remarks under SCAN_RESULT, or an empty
                    // string when the server has none.
                    setResult(RESULT_OK, Intent().putExtra("SCAN_RESULT", remarks))
                    finish()
                }
            }
        }
    }
}
