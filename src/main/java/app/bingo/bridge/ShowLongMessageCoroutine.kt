package app.bingo.bridge

import androidx.compose.material.SnackbarDuration as Q1_2
import androidx.compose.material.SnackbarHostState as Y1_2

import com.sytadex.tallera.ui.game.MainActivity

/**
 * Shows one fixed string resource as a long-duration message through the given host state, with no
 * action label.
 */
suspend fun showLongMessage(
    messageRepository: Y1_2,
    activity: MainActivity
) {
    val message: String = activity.getString(2131820636)

    messageRepository.showSnackbar(
        message,
        null,
        Q1_2.Long
    )
}
