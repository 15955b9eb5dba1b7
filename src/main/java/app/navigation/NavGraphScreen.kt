/*
 * Renders one navigation destination, picked by the fixed branch number, so one class can serve as
 * the content function for several routes. The navigation host calls invoke with the back stack
 * entry and content, and the when block chooses the screen. Each screen gets a NavigationAction
 * built from the same controller, and its invoke pops the back stack.
 */
package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.compose.animation.AnimatedContentScope
import app.chat.JoinChatScreen
import app.home.HomeScreen
import app.support.CustomVoiceScreen
import app.support.RecordVoiceScreen
import app.util.UiUtils.SecondaryVoiceScreen
import app.util.VoiceNavigationCallback
import app.util.navigateToCustomVoice
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import navigation.NavigationCallback
import runtime.ComposeContent
import composeutil.runComposable

class NavGraphScreen(
    navHostController: NavHostController,
    val branch: Int
) : (AnimatedContentScope, NavBackStackEntry, ComposeContent, Int) -> Unit {

    /**
     * Kept as the base NavController type, so every action and callback built below shares this
     * one instance.
     */
    val navController: NavController = navHostController

    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        content: ComposeContent,
        flags: Int
    ) {
        // Any branch outside 0 to 4, negative numbers included, falls to the else arm and shows
        // VoiceSelectionScreen.
        when (branch) {
            0 -> content.runComposable { JoinChatScreen(NavigationAction(0, navController)) }
            1 -> content.runComposable { HomeScreen(NavigationAction(1, navController)) }
            2 -> {
                // The entry's saved state: the secondary voice chosen comes back through it.
                val viewModel: SavedStateHandle = entry.savedStateHandle
                val onBack = VoiceNavigationCallback(0, navController)
                val onClose = VoiceNavigationCallback(1, navController)
                content.runComposable { CustomVoiceScreen(viewModel, NavigationAction(2, navController), onBack, onClose) }
            }
            3 -> content.runComposable { RecordVoiceScreen(NavigationAction(3, navController)) }
            // Unlike the other branches, this call is not wrapped in runComposable; content is
            // passed to it as an argument instead.
            4 -> SecondaryVoiceScreen(NavigationCallback(navController, 2), NavigationAction(4, navController), null, content, 0, 4)
            else -> content.runComposable { VoiceSelectionScreen(navController::navigateToCustomVoice, NavigationAction(5, navController)) }
        }

    }
}
