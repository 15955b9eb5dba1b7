package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import app.common.ErrorCallback
import app.licence.ProLicencePurchaser
import app.navigation.SettingsNavigation
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getProductsWith
import com.sytadex.tallera.ui.settings.SettingsActivity
import com.sytadex.tallera.ui.settings.SettingsViewModel
import theme.AppTheme

/**
 * SettingsActivity's content (kind 1): its screens in the app's theme, over the activity's
 * SettingsViewModel.
 */
class SettingsContent(private val activity: SettingsActivity, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        val viewModel = ViewModelProvider(activity)[SettingsViewModel::class.java]
        AppTheme { SettingsNavigation(activity, viewModel, onBuy = { buyPro(viewModel) }) }
    }

    // The pro licence's purchase as the settings start it (DispatchLambdaInternals' case 8):
    // the product, then the purchase; a failed lookup or a refused purchase leaves the user without pro.
    private fun buyPro(viewModel: SettingsViewModel) {
        val refused = { viewModel.setProUser(false) }
        Purchases.sharedInstance.getProductsWith(listOf("bingo_pro_licence"), ErrorCallback(refused, 3), ProLicencePurchaser(activity, refused, viewModel::setProUser))
    }

    override fun invoke(composer: Composer, changed: Int) = composed<(Composer, Int) -> Unit>(content)(composer, changed)

    // A composable lambda is the Function2 (composer, changed) the activity's content calls.
    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(content: Any): T = content as T
}
