/*
 * Packs several unrelated callbacks into one function object: caseIndex picks the behaviour, and
 * the two captured values mean something different in each case. Touch events run one of two
 * actions on press or release. A voice result logs an analytics event and passes the text on. A
 * numeric value updates two states. A product list yields a formatted price or a fallback action.
 * Any other caseIndex returns Unit without touching the captures.
 */
package callbacks

import androidx.compose.runtime.MutableState
import android.view.MotionEvent
import com.revenuecat.purchases.models.StoreProduct
import com.sytadex.tallera.ui.settings.voices.SettingsVoicesViewModel
import analytics.AdEvent
import analytics.UserProperty
import analytics.AppComponent

@Suppress("UNCHECKED_CAST")
class DispatchLambda(@JvmField val capture1: Any?, @JvmField val caseIndex: Int, @JvmField val capture2: Any?) :
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            9 -> {
                val event = p1 as MotionEvent
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        (capture1 as Function0<Unit>)()
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        (capture2 as Function0<Unit>)()
                        return true
                    }
                }
                // Any action other than down or up returns false and runs neither capture.
                return false
            }

            10 -> {
                val voiceTranscription: String = p1 as String
                // Empty text logs RECORD_VOICE, and any non-empty text logs EDIT_VOICE.
                val isVoiceInUseBefore: Boolean = voiceTranscription.isNotEmpty()
                val vm = (capture1 as SettingsVoicesViewModel).component as AppComponent
                vm.trackEvent(
                    if (isVoiceInUseBefore) AdEvent.EDIT_VOICE
                    else AdEvent.RECORD_VOICE
                )
                vm.addUserProperty(UserProperty.RECORDED_VOICES)
                (capture2 as Function1<String, Unit>).invoke(voiceTranscription)
                return Unit
            }

            11 -> {
                val floatValue = (p1 as Number).toFloat()
                (capture1 as MutableState<Any?>).value = floatValue
                (capture2 as MutableState<Any?>).value = "%.1f".format(floatValue)
                return Unit
            }

            12 -> {
                (p1 as List<StoreProduct>).apply {
                    // Only the first product's formatted price is passed on, and an empty list
                    // runs the fallback instead.
                    if (isNotEmpty()) {
                        (capture1 as Function1<String, Unit>)(first().price.formatted)
                    } else {
                        (capture2 as Function0<Unit>)()
                    }
                }
                return Unit
            }

            else -> return Unit
        }
    }
}
