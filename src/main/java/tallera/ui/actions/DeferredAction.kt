/*
 * Runs one of several deferred UI actions chosen by kind, and each kind casts the untyped owner,
 * state and payload slots to the types it needs. Kind 4 requests a rewarded ad and then sends a
 * stop event, while kind 5 prints a bundled raw resource and then runs a callback.
 */
package tallera.ui.actions

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import com.sytadex.tallera.ui.game.MainActivity
import kotlin.jvm.internal.Lambda
import pdf.StreamDocumentAdapter
import app.bingo.bridge.RewardedAdCallback
import androidx.activity.ComponentActivity
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import modes.GameMode

/**
 * Shared no-argument callback; [kind] selects which action runs.
 */
class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val state: Any?,
    @JvmField val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Any kind outside 2 to 6, such as 7, throws IllegalArgumentException, and every accepted kind
     * returns Unit.
     */
    override fun invoke(): Any? = when (this.kind) {
        2, 3, 4, 5, 6 -> invokeForEffect()
        else -> throw IllegalArgumentException("No action of kind $kind")
    }

    fun invokeForEffect() {
        when (this.kind) {
            4 -> {
                val activity = this.owner as MainActivity
                val helper = activity.messageHelper
                val message = activity.getString(2131820821)
                val scope = this.state as CoroutineScope
                val hostState = this.payload as SnackbarHostState
                helper.showRewardedAd(activity, message, RewardedAdCallback(activity, scope, hostState))
                // Runs right after showRewardedAd returns.
                activity.viewModel.sendStopEvent()
            }
            5 -> {
                // This cast allows a null owner, and a null owner skips printing just as a
                // non-activity context does.
                val context = this.owner as Context?
                val activity = context as? ComponentActivity
                // When the context is not a ComponentActivity, nothing is printed, but the payload
                // callback below still runs.
                if (activity != null) {
                    val mode = this.state as GameMode
                    val manager = activity.getSystemService("print") as PrintManager
                    // GameMode.MODE90 selects one raw resource, and every other mode selects the
                    // other one.
                    val stream = activity.resources
                        .openRawResource(if (mode == GameMode.MODE90) 2131755009 else 2131755008)
                    // The opened stream is handed to the adapter and is not closed in this method.
                    val adapter = StreamDocumentAdapter(stream)
                    val attributes = PrintAttributes.Builder().build()
                    manager.print("Bingo", adapter, attributes)
                }
                (this.payload as Function0<*>).invoke()
            }
        }
    }
}
