package app.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.settings.ui.NavigateBack
import app.settings.ui.SettingsScreen
import app.settings.ui.ViewModelEventHandler
import com.sytadex.tallera.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The settings activity's screens: the settings, and from there the board display and the caller
 * voice list; from the list a custom voice pack's editor, and from the editor a number's recording
 * and the secondary voice list (each destination's screen is NavGraphScreen's branch). Back on the
 * settings screen (its arrow or the system's) ends the activity with RESULT_OK and "resetGame": whether
 * the game was reset meanwhile (a numbers mode change, a wait for a new game).
 */
@Composable
fun SettingsNavigation(activity: ComponentActivity, viewModel: SettingsViewModel, onBuy: () -> Unit) {
    // Keyed on viewModel, so a new view model cancels the old wait and starts another. Only the
    // first NavigateBack is acted on, since first() ends the collection.
    DisposableEffect(viewModel) {
        val job = activity.lifecycleScope.launch {
            val back = viewModel.errorState.filterIsInstance<NavigateBack>().first()
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("resetGame", back.wasReset))
            activity.finish()
        }
        // Cancelling on dispose keeps a wait that outlives this composition from setting a result
        // or finishing the activity.
        onDispose { job.cancel() }
    }
    val navController = rememberNavController()
    NavHost(navController, startDestination = "settings") {
        composable("settings") {
            // This handler is registered only on the settings destination; on the other
            // destinations back goes to the navigation back stack.
            BackHandler(onBack = ViewModelEventHandler(4, viewModel))
            SettingsScreen(activity, viewModel, { navController.navigate("board") }, { navController.navigate("voices") }, onBuy)
        }
        composable("board") { NavGraphScreen(navController, 1)(this, it, currentComposer, 0) }
        composable("voices") { NavGraphScreen(navController, 5)(this, it, currentComposer, 0) }
        // customVoiceSelected is an optional query argument; navigating to plain "customVoice"
        // gives it the default.
        composable(
            "customVoice?customVoiceSelected={customVoiceSelected}",
            listOf(navArgument("customVoiceSelected") { defaultValue = "" }),
        ) { NavGraphScreen(navController, 2)(this, it, currentComposer, 0) }
        // recordNumber is parsed as an Int, so a route whose segment is not a number does not
        // match.
        composable("recordVoice/{recordNumber}", listOf(navArgument("recordNumber") { type = NavType.IntType })) {
            NavGraphScreen(navController, 3)(this, it, currentComposer, 0)
        }
        composable("secondaryVoice") { NavGraphScreen(navController, 4)(this, it, currentComposer, 0) }
    }
}

/**
 * A destination's view model, made by the activity's factory (the app's component makes the view
 * models) and kept by the destination's back stack entry.
 */
@Composable
inline fun <reified T : ViewModel> destinationViewModel(): T =
    viewModel(factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory)
