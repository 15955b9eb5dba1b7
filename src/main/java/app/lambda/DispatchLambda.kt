package app.lambda

import com.sytadex.tallera.ui.pattern.PatternActivity
import com.sytadex.tallera.ui.settings.customVoice.CustomVoiceViewModel
import com.sytadex.tallera.ui.walkthrough.WalkthroughActivity
import kotlin.jvm.internal.Lambda

// A Function0 whose body is chosen by `selector` and runs against `payload`.
class DispatchLambda(
    @JvmField val selector: Int,
    @JvmField val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    fun runAction() {
        when (selector) {
            12 -> run {
                return (payload as PatternActivity).finish()
            }
            14 -> run {
                (payload as CustomVoiceViewModel)
                    .resetStatus()
            }
            else -> run {
                // Every selector runAction does not list, including 15, finishes a
                // WalkthroughActivity.
                return (payload as WalkthroughActivity).finish()
            }
        }
    }

    /**
     * Selectors 12, 14 and 15 return Unit after running the action; the library selectors are in
     * DispatchLambdaInternals, out of the build.
     */
    override fun invoke(): Any? {
        when (selector) {
            12, 14, 15 -> {
                runAction()
                return Unit
            }
            else -> return Unit
        }
    }
}
