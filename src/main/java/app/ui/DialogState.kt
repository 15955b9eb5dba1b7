package app.ui

/** The custom voice editor's dialogs. */
sealed class DialogState {
    /**
     * No dialog; the editor draws nothing for it and reacts to it no more than to any other
     * unhandled state.
     */
    object NONE : DialogState()

    /** Saved or deleted: the editor closes. */
    object DONE : DialogState()

    object NAME_EXISTS : DialogState()

    /** Choosing the secondary voice, starting from the current one. */
    data class SecondaryVoice(val voice: String) : DialogState()
}
