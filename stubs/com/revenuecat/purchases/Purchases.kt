// Stand-in for the RevenueCat purchases SDK (billing). No store is reached: the one product it
// knows is offered with a price, and every purchase is refused as unpaid. Only a test's own call
// of markPaidForTest makes a product bought; nothing in the app calls it.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

class Purchases private constructor() {
    private val paidProductIds = mutableSetOf<String>()

    /** For tests only: the store then reports productId as bought (and its entitlement active), or no longer. */
    fun markPaidForTest(productId: String, paid: Boolean = true) {
        if (paid) paidProductIds += productId else paidProductIds -= productId
    }

    val customerInfo: CustomerInfo
        get() = CustomerInfo(paidProductIds.toSet(), EntitlementInfos(paidProductIds.associateWith { EntitlementInfo(it) }))

    fun product(id: String) = StoreProduct(id, Price("$1.99"))

    fun purchase(params: PurchaseParams): Boolean = params.storeProduct.id in paidProductIds

    companion object {
        /**
         * This is always available here, while the real sharedInstance throws until
         * Purchases.configure has run.
         */
        @JvmStatic
        val sharedInstance: Purchases = Purchases()
    }
}

class PurchaseParams(val storeProduct: StoreProduct) {
    class Builder(private val activity: android.app.Activity, private val storeProduct: StoreProduct) {
        fun build() = PurchaseParams(storeProduct)
    }
}

class CustomerInfo(val allPurchasedProductIds: Set<String>, val entitlements: EntitlementInfos)

class EntitlementInfos(val active: Map<String, EntitlementInfo>)

class EntitlementInfo(val identifier: String)

enum class PurchasesErrorCode { PurchaseNotAllowedError, StoreProblemError }

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = underlyingErrorMessage ?: code.name
}

/**
 * onError is never called here, and every id comes back priced $1.99.
 */
fun Purchases.getProductsWith(
    productIds: List<String>,
    onError: (PurchasesError) -> Unit,
    onGetStoreProducts: (List<StoreProduct>) -> Unit,
) = onGetStoreProducts(productIds.map { product(it) })

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) =
    onSuccess(customerInfo)

/** An unpaid purchase ends in onError (not cancelled by the user); a paid one in onSuccess. */
fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
) = if (purchase(purchaseParams)) onSuccess(StoreTransaction(listOf(purchaseParams.storeProduct.id)), customerInfo)
    else onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "Not paid"), false)
