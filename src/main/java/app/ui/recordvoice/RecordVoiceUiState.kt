package app.ui.recordvoice

/** A number's clip: not recorded, being recorded, recorded, being played. */
enum class RecordVoiceState { NOT_RECORDED, RECORDING, READY_TO_PLAY, PLAYING }

/**
 * The record screen: the number with its letter, its clip's state and the recording's length in
 * seconds.
 */
data class RecordVoiceUiState(val number: Pair<Int, String>, val state: RecordVoiceState, val seconds: Int) {
    /**
     * A set bit keeps the old component, and a clear bit takes the argument. A null number or
     * state with its bit clear throws from !!. Example: mask 6 keeps state and seconds and takes
     * number.
     */
    companion object {
        /** The copy Java calls: a set bit of mask keeps that component. */
        @JvmStatic
        fun `copy$default`(old: RecordVoiceUiState, number: Pair<Int, String>?, state: RecordVoiceState?, seconds: Int, mask: Int) =
            RecordVoiceUiState(
                if (mask and 1 != 0) old.number else number!!,
                if (mask and 2 != 0) old.state else state!!,
                if (mask and 4 != 0) old.seconds else seconds,
            )
    }
}
