package titlebar

import ui.voice.VoicePreviewLambda

/** The secondary voice screen's top bar: its title and its back icon. */
object TitleBarParts {
    /**
     * Shares the preview screen's lambda objects instead of defining its own.
     */
    @JvmField val title: Any = VoicePreviewLambda.TITLE
    @JvmField val icon: Any = VoicePreviewLambda.ICON
}
