package app.bingo.bridge

import G.Q1_2
import G.Y1_2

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

    messageRepository.a(
        message,
        null,
        Q1_2.Long
    )
}
