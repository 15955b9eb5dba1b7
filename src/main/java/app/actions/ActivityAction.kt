package app.actions

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.sytadex.tallera.ui.settings.SettingsViewModel

/**
 * A settings row's action on the activity. Kind 13, the pro version row: shows the pro message with
 * the licence's price (the purchase starts from its dialog). Other kinds do nothing.
 */
class ActivityAction(private val kind: Int, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        if (kind == 13) {
            // Throws ClassCastException unless activity is a ComponentActivity; the provider
            // returns the activity's existing SettingsViewModel, so the screen sees this value.
            val viewModel = ViewModelProvider(activity as ComponentActivity)[SettingsViewModel::class.java]
            viewModel.coroutineHelper.value = Pair(true, viewModel.purchaseRepository.price)
        }
    }
}
