package app.util

import android.net.Uri
import androidx.navigation.NavController
import customvoice.BallItem

/**
 * The custom voice editor's ways on: kind 0 opens the recording of a ball's number (the argument, a
 * tile of the board), kind 1 the secondary voice list.
 */
class VoiceNavigationCallback(val kind: Int, private val navController: NavController) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            // The argument must be a BallItem, and anything else throws. Its name goes into the
            // route without encoding.
            0 -> navController.navigate("recordVoice/" + (argument as BallItem).name)
            else -> navController.navigate("secondaryVoice")
        }
    }
}

/** Opens the custom voice editor on a pack by its name ("" for a new pack). */
fun NavController.navigateToCustomVoice(name: String) = navigate("customVoice?customVoiceSelected=" + Uri.encode(name))
