/*
 * Sells and tracks a single subscription SKU through the Play Billing client and publishes the
 * outcome in the isSubscribed LiveData. Construction connects a client and checks existing
 * subscriptions. subscribe either starts the purchase flow or first rebuilds and reconnects the
 * client. Purchases from a query or from onPurchasesUpdated all pass through handlePurchases,
 * which checks the signature, acknowledges the purchase if needed and reports true. The
 * billingClient field is shared mutable state: subscribe may replace it, and disconnect ends
 * whichever client is current.
 */
package vn.garnovo.iab

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import java.io.IOException

/**
 * Billing registers itself as the purchases listener on every client it builds, so each purchase
 * flow result reaches onPurchasesUpdated.
 */
class Billing(context: Context): PurchasesUpdatedListener {

    /**
     * Holds no value until a purchase is handled, so observers see null first; later it becomes
     * true after acknowledgment or false for an unspecified purchase state.
     */
    val isSubscribed = MutableLiveData<Boolean>()

    companion object {
        const val ITEM_SKU_SUBSCRIBE = "monthly"
        const val TAG = "IAB/Billing"
    }

    /**
     * Declared before init, which assigns it. subscribe may replace it.
     */
    private lateinit var billingClient: BillingClient

    /**
     * One shared listener serves every acknowledgment; it posts true only on an OK response and
     * otherwise leaves isSubscribed unchanged.
     */
    private lateinit var ackPurchase: AcknowledgePurchaseResponseListener

    init {
        billingClient =
            BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
        // The connection is asynchronous, so the subscription query runs only after setup reports
        // OK; a failed setup or a disconnect does nothing here, and subscribe later finds the
        // client not ready.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {}

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    this@Billing.billingClient.queryPurchasesAsync(
                        BillingClient.SkuType.SUBS
                    ) { billingResult, purchases ->
                        if (purchases.size > 0) {
                            Log.d(TAG, "purchases.size ${purchases.size}")
                            handlePurchases(purchases)
                        } else {
                            Log.d(TAG, "purchases.size 0")
                        }
                    }
                }
            }
        })

        // It must be assigned before handlePurchases first acknowledges a purchase, because
        // reading an unassigned lateinit throws.
        ackPurchase = AcknowledgePurchaseResponseListener {
            if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                isSubscribed.postValue(true)
            }

        }
    }

    /**
     * If the client is not ready, a new client is built with the activity as context and stored in
     * billingClient, so later calls and disconnect act on that client.
     */
    fun subscribe(activity: Activity) {
        if (billingClient.isReady) {
            Log.d(TAG, "billingClient.isReady")
            initiatePurchase(activity)
        } else
        {
            billingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build()
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d(TAG, "onBillingSetupFinished")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        initiatePurchase(activity)
                    } else {
                        Log.d(TAG, "Error " + billingResult.debugMessage)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Log.d(TAG, "Service Disconnected ")
                }
            })


        }
    }

    /**
     * Checks subscription support synchronously, then queries details for the one SKU; the
     * purchase result arrives later in onPurchasesUpdated.
     */
    fun initiatePurchase(activity: Activity) {
        val skuList = ArrayList<String>()
        skuList.add(ITEM_SKU_SUBSCRIBE)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        val billingResult: BillingResult =
            this.billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        // Any response other than OK is treated as unsupported, and no details query is made.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                this.billingClient!!.querySkuDetailsAsync(params.build(),
                    SkuDetailsResponseListener { result, skuDetailsList ->
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            Log.d(TAG, "billingResult.responseCode OK")
                            // Only the first details entry is used; a null or empty list only
                            // logs.
                            if ((skuDetailsList != null) && skuDetailsList!!.size > 0) {
                                val flowParams =
                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList[0]).build()
                                this.billingClient!!.launchBillingFlow(activity, flowParams)
                                Log.d(TAG, "skuDetailsList.size " + skuDetailsList.size)
                            } else {
                                Log.d(TAG, "Item not Found")
                            }
                        } else {
                            Log.d(TAG, "Error " + billingResult.debugMessage)
                        }
                    })
            }
            else -> {
                Log.d(TAG, "Sorry Subscription not Supported. Please Update Play Store")
            }
        }

    }

    /**
     * Only the first SKU of each purchase is compared. Example: skus ["monthly"], PURCHASED and
     * not acknowledged leads to an acknowledge call, and ackPurchase then posts true.
     */
    fun handlePurchases(purchases: List<Purchase>) {
        Log.d(TAG, "handlePurchases")
        for (purchase in purchases) {//if item is purchased
            if (ITEM_SKU_SUBSCRIBE == purchase.skus.get(0) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
            ) {
                if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                    // Invalid purchase
                    Log.d(TAG, "Error : invalid Purchase")
                    // Returning here ends the whole loop, so any later purchases in the list are
                    // not examined.
                    return
                }
                // else purchase is valid
                //if item is purchased and not Acknowledged
                if (!purchase.isAcknowledged()) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken())
                            .build()
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase)
                    Log.d(TAG, "!isAcknowledged")
                } else {
                    Log.d(TAG, "isAcknowledged")
                    //else item is purchased and also Acknowledged
                    isSubscribed.value.let {
                        if (it != true) {
                            isSubscribed.postValue(true)
                            Log.d(TAG, "Item Purchased")
                        }
                    }
                }
            } else if (ITEM_SKU_SUBSCRIBE == purchase.skus.get(0) && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING
            ) {
                // isSubscribed is left unchanged; when the purchase completes, it comes back
                // through onPurchasesUpdated.
                Log.d(TAG, "Purchase is Pending. Please complete Transaction")
            } else if (ITEM_SKU_SUBSCRIBE == purchase.skus.get(0) && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE
            ) {
                // setValue, unlike postValue elsewhere, must be called on the main thread under
                // LiveData's rules.
                isSubscribed.value = false
                Log.d(TAG, "Purchase Status Unknown")
            }
        }
    }

    /**
     * Delegates to Security.verifyPurchase and reports an IOException as false.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            Security.verifyPurchase(signedData, signature)
        } catch (e: IOException) {
            false
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // An OK result with a null list skips both of the next branches and falls through to the
        // error log.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // For an already-owned item, this re-queries subscriptions so the owned purchase is
            // still checked and acknowledged.
            this.billingClient.queryPurchasesAsync(
                BillingClient.SkuType.SUBS
            ) { _, list ->  handlePurchases(list)}
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(TAG, "Purchase Canceled")
        } else {
            Log.d(TAG, "Error " + billingResult.debugMessage)
        }

    }

    /**
     * Ends only the client currently held in billingClient.
     */
    fun disconnect() {
        this.billingClient.endConnection()
    }

}
