package app.licence

import android.app.Activity
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.purchaseWith

/**
 * Starts buying the first of the given store products, or calls [onNoProduct]
 * right away when the list is empty.
 */
class ProLicencePurchaser(
    private val activity: Activity,
    private val onNoProduct: () -> Unit,
    private val onResult: (Boolean) -> Unit,
) : (List<StoreProduct>) -> Unit {
    /**
     * Only this entitlement counts as the pro licence; a customer with other active entitlements
     * still yields false.
     */
    private val entitlementId = "bingo_pro_licence"

    override fun invoke(storeProducts: List<StoreProduct>) {
        if (storeProducts.isNotEmpty()) {
            val purchaseParams = PurchaseParams.Builder(activity, storeProducts[0]).build()

            // Both the error path and the success path end by calling onNoProduct, so it fires
            // once the flow finishes either way.
            Purchases.sharedInstance.purchaseWith(purchaseParams, { _, _ -> onNoProduct() }) { _, customerInfo ->
                val hasPro = entitlementId in customerInfo.entitlements.active
                onResult(hasPro)
                // Runs after onResult, so the result is delivered before the finishing callback.
                onNoProduct()
            }
        } else {
            onNoProduct()
        }
    }
}
