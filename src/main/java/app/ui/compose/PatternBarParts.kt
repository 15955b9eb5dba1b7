package app.ui.compose

import ui.voice.VoicePreviewLambda

/**
 * The parts of a top bar whose screen is not in the app: no title, and the back icon the bars
 * share.
 */
object PatternBarParts {
    /**
     * Takes two arguments and draws nothing, so the title slot stays empty.
     */
    @JvmField val title: Any = { _: Any?, _: Int -> }
    @JvmField val icon: Any = VoicePreviewLambda.ICON
}
