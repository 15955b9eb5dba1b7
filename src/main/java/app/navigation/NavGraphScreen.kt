package app.navigation

import androidx.lifecycle.W_2
import animation.AnimatedContentScope
import app.chat.JoinChatScreen
import app.home.HomeScreen
import app.support.CustomVoiceScreen
import app.support.RecordVoiceScreen
import app.util3.SecondaryVoiceScreen
import app.util3.VoiceNavigationCallback
import app.util3.navigateToCustomVoice
import navigation.NavBackStackEntry
import navigation.NavController
import navigation.NavHostController
import navigation.NavigationCallback
import runtime.ComposeContent

class NavGraphScreen(
    navHostController: NavHostController,
    val branch: Int
) : (AnimatedContentScope, NavBackStackEntry, ComposeContent, Int) -> Unit {

    val navController: NavController = navHostController

    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        content: ComposeContent,
        flags: Int
    ) {
        // The branch fixes which screen this destination renders. Any value above 4 falls through
        // to voice selection.
        when (branch) {
            0 -> JoinChatScreen(NavigationAction(0, navController), null, content, 0, 2)
            1 -> HomeScreen(NavigationAction(1, navController), null, content, 0, 2)
            2 -> {
                // The entry's Q value must already hold a W_2, or this cast throws.
                val viewModel = entry.Q.value as W_2
                // These two callbacks share the controller and differ only in index.
                val onBack = VoiceNavigationCallback(0, navController)
                val onClose = VoiceNavigationCallback(1, navController)
                CustomVoiceScreen(viewModel, NavigationAction(2, navController), onBack, onClose, null, content, 8, 16)
            }
            3 -> RecordVoiceScreen(NavigationAction(3, navController), null, content, 0, 2)
            // This screen receives the controller's own NavigationCallback, tagged 2, not a
            // VoiceNavigationCallback.
            4 -> SecondaryVoiceScreen(NavigationCallback(navController, 2), NavigationAction(4, navController), null, content, 0, 4)
            else -> VoiceSelectionScreen(navController::navigateToCustomVoice, NavigationAction(5, navController), null, content, 0, 4)
        }

    }
}
