/*
 * Zero-argument callback that clears a shared Boolean MutableState: every classId branch sets the
 * flag to false. It serves as the dismiss and confirm action for the game screen's two-button
 * dialog.
 */
package app.bingo.bridge

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ResetFlagAction(
    val flagState: MutableState<Boolean>,
    val classId: Int
) : Lambda<Unit>(0), Function0<Unit>
{
    /**
     * classId changes nothing here; every branch, including any unlisted value, writes false.
     */
    fun clearFlag() {
        when (classId) {
            0 -> flagState.value = false

            1 -> flagState.value = false

            2 -> flagState.value = false

            else -> flagState.value = false
        }
    }

    override fun invoke(): Unit {
        return when (classId) {
            0 -> clearFlag()
            1 -> clearFlag()
            2 -> clearFlag()
            else -> clearFlag()
        }
    }
}
