/*
 * Suspends while a long-duration snackbar shows, with text loaded from a string resource on the
 * activity and no action label. The caller's coroutine stays suspended until showSnackbar returns.
 */
package app.bingo.bridge

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

import com.sytadex.tallera.ui.game.MainActivity

suspend fun showLongMessage(
    messageRepository: SnackbarHostState,
    activity: MainActivity
) {
    val message: String = activity.getString(2131820636)

    messageRepository.showSnackbar(
        message,
        null,
        SnackbarDuration.Long
    )
}
