/*
 * Checks that a purchase whose signature does not verify leaves isSubscribed unset, and that
 * Security.verifyPurchase rejects an empty signature.
 */
package vn.garnovo

import com.android.billingclient.api.Purchase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.garnovo.iab.Security

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    @Test
    fun purchaseWithAWrongSignatureDoesNotSubscribe() {
        val billing = (RuntimeEnvironment.getApplication() as AngApplication).billing
        val json = """{"orderId":"o1","packageName":"vn.garnovo","productId":"monthly","purchaseTime":1,""" +
            """"purchaseState":0,"purchaseToken":"token","acknowledged":true}"""
        // Everything in the purchase except its signature looks valid, so a null isSubscribed
        // shows that the signature check rejected it.
        billing.handlePurchases(listOf(Purchase(json, "c2lnbmF0dXJl")))
        idle()
        assertNull(billing.isSubscribed.value)
        assertFalse(Security.verifyPurchase(json, ""))
    }
}
