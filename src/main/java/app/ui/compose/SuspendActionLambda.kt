package app.ui.compose

import kotlin.coroutines.coroutineContext
import app.ui.compose.F0_2
import app.ui.compose.r0_2

class SuspendActionLambda(@JvmField val owner: r0_2) {

    suspend fun run(scope: l6.z_2) {
        // Waits for the next frame, then refreshes the owner's f0.
        Y2.a_2.O(coroutineContext).y(app.voice.compose.P_2(7, ConstantLambda.IGNORE_FRAME))

        // If f0 is still null after the frame, nothing is refreshed.
        val handle = owner.f0
        if (handle != null) {
            (handle as F0_2).d()
        }
    }
}
