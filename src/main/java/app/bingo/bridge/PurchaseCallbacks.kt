/*
 * A single-argument callback whose index decides how the value is cast and handled: as a price
 * string, a game event, a pro flag, a purchase error or customer info. A value of any other type
 * throws ClassCastException.
 */
package app.bingo.bridge

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.sytadex.tallera.ui.game.MainActivity
import kotlin.jvm.internal.Lambda

class ProLicencePurchaser(
    val activity: MainActivity,
    val index: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val price = value as String
                activity.viewModel.purchaseRepository.price = price
            }

            1 -> {
                val event = value as GameEvent
                if (event == GoToScanAction.INSTANCE) {
                    activity.goToScan()
                }
            }

            2 -> {
                val isPro = value as Boolean
                activity.viewModel.setProUser(isPro, true)
            }

            3 -> {
                value as PurchasesError
                activity.viewModel.setProUser(false, false)
                activity.showLicenceMissing()
            }

            else -> {
                val info = value as CustomerInfo
                // The user counts as pro only if this product id is among all purchased ids;
                // otherwise showLicenceMissing is also called.
                val contains = info.allPurchasedProductIds.contains("bingo_pro_licence")
                activity.viewModel.setProUser(contains, false)
                if (!contains) {
                    activity.showLicenceMissing()
                }
            }
        }
    }
}
