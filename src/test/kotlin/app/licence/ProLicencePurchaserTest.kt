/*
 * Drives ProLicencePurchaser as the product callback of a Purchases product request and records
 * each outcome in events. An unpaid product must end in the purchaser's store-error callback. A
 * product marked paid must end in the licence callback with true, with no store error.
 */
package app.licence

import android.app.Activity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getProductsWith
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProLicencePurchaserTest {
    private val events = mutableListOf<String>()

    /**
     * Each call builds a fresh activity and adds to events: "request failed" if the product lookup
     * fails, "store error" from the purchaser's error callback, or "pro <value>" from its licence
     * callback.
     */
    private fun buyPro() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        Purchases.sharedInstance.getProductsWith(listOf("bingo_pro_licence"), { events += "request failed" },
            ProLicencePurchaser(activity, { events += "store error" }, { events += "pro $it" }))
    }

    @Test
    fun purchaseIsRefusedUntilPaidAndThenGrantsTheLicenceWithoutTheStoreError() {
        buyPro()
        assertEquals(listOf("store error"), events)
        // Cleared so the second purchase is judged on its own events alone.
        events.clear()
        Purchases.sharedInstance.markPaidForTest("bingo_pro_licence")
        try {
            buyPro()
            assertEquals(listOf("pro true"), events)
        } finally {
            Purchases.sharedInstance.markPaidForTest("bingo_pro_licence", false)
        }
    }
}
