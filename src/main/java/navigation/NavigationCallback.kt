package navigation

import androidx.navigation.NavController

/**
 * A choice handed back to the destination below, which then comes back: kind 2 is the secondary
 * voice, by name, for the custom voice editor.
 */
class NavigationCallback(private val navController: NavController, val kind: Int) : (String) -> Unit {
    override fun invoke(choice: String) {
        // The choice must be set before popping. After popBackStack that entry is current rather
        // than previous. With no previous entry, nothing is set but the pop still happens.
        navController.previousBackStackEntry?.savedStateHandle?.set("secondaryVoice", choice)
        navController.popBackStack()
    }
}
