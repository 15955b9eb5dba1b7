package app.settings.ui

/** Settings' message state once its dialog has been shown. */
object DialogShown

/** Settings' request to go back to the game, saying whether the game was reset meanwhile. */
data class NavigateBack(val wasReset: Boolean)
