package customvoice

import app.bingo.Board
import app.ui.DialogState

/**
 * The custom voice editor: the pack's name and its secondary voice (the voice of the numbers not
 * recorded), the name checks' errors, the board and its rows of five balls, and the dialogs.
 */
data class CustomVoiceState(
    val name: String,
    val showNameError: Boolean,
    val isNameError: Boolean,
    val board: Board?,
    val voices: List<List<BallItem>>,
    val secondaryVoice: String,
    val isLoaded: Boolean,
    val pendingDialog: DialogState?,
    val dialog: DialogState?,
) {
    companion object {
        /** The copy Java calls: a set bit of mask keeps that component. */
        @JvmStatic
        fun `copy$default`(
            state: CustomVoiceState, name: String?, showNameError: Boolean, isNameError: Boolean, board: Board?,
            voices: List<List<BallItem>>?, secondaryVoice: String?, isLoaded: Boolean, pendingDialog: DialogState?,
            dialog: DialogState?, mask: Int,
        ) = CustomVoiceState(
            if (mask and 1 != 0) state.name else name!!,
            if (mask and 2 != 0) state.showNameError else showNameError,
            if (mask and 4 != 0) state.isNameError else isNameError,
            if (mask and 8 != 0) state.board else board,
            if (mask and 16 != 0) state.voices else voices!!,
            if (mask and 32 != 0) state.secondaryVoice else secondaryVoice!!,
            if (mask and 64 != 0) state.isLoaded else isLoaded,
            if (mask and 128 != 0) state.pendingDialog else pendingDialog,
            if (mask and 256 != 0) state.dialog else dialog,
        )
    }
}

/** A number of the pack, and whether its clip is recorded. */
data class BallItem(val name: Int, val selected: Boolean)
