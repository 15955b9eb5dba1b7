package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import app.navigation.SettingsNavigation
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
        AppTheme { SettingsNavigation(activity, viewModel, onBuy = {}) }
    }

    override fun invoke(composer: Composer, changed: Int) = composed<(Composer, Int) -> Unit>(content)(composer, changed)

    // A composable lambda is the Function2 (composer, changed) the activity's content calls.
    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(content: Any): T = content as T
}
