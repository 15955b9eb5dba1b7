/*
 * Handles two callbacks chosen by kind: 9 refreshes a view model's voice list when the lifecycle
 * resumes, and 10 runs a captured action; any other kind does nothing and returns Unit.
 */
package app.voice.compose

import com.revenuecat.purchases.PurchasesError
import com.sytadex.tallera.ui.settings.customVoice.CustomVoiceViewModel
import customvoice.BallItem
import kotlinx.coroutines.flow.update

/**
 * Two-argument lambda group: [kind] selects the body and [target] holds the captured value.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            9 -> {
                p1 as androidx.lifecycle.LifecycleOwner
                val event = p2 as androidx.lifecycle.Lifecycle.Event
                // Only ON_RESUME triggers a refresh; each voice is rebuilt as a BallItem from its
                // name and hasVoiceFile, and the grouping of the list is kept.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    val model = target as CustomVoiceViewModel
                    model.voiceState.update { state ->
                        state.copy(voices = state.voices.map { group ->
                            group.map { voice -> BallItem(voice.name, model.repository.hasVoiceFile(voice.name)) }
                        })
                    }
                }
            }
            // The error and the Boolean are only cast; target runs whatever their values are.
            10 -> {
                p1 as PurchasesError
                p2 as Boolean
                (target as kotlin.jvm.functions.Function0<*>).invoke()
            }
        }
        return Unit
    }
}
