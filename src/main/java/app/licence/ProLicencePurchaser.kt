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

            // A refused purchase reports the store error; a successful one only its result.
            Purchases.sharedInstance.purchaseWith(purchaseParams, { _, _ -> onNoProduct() }) { _, customerInfo ->
                val hasPro = entitlementId in customerInfo.entitlements.active
                onResult(hasPro)
            }
        } else {
            onNoProduct()
        }
    }
}
