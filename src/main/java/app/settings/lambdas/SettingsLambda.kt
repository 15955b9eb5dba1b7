package app.settings.lambdas

import callbacks.DispatchLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

/** The slider's value change: DispatchLambda's kind 11 (keeps the value and its one-decimal text). */
class SettingsLambda(valueState: MutableState<Any?>, kind: Int, textState: State<Any?>) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Built once per instance, so every call goes to the same DispatchLambda and the same two
     * states.
     */
    private val change = DispatchLambda(valueState, kind, textState)

    /**
     * The value is passed on as given; DispatchLambda's kind 11 decides how it is stored.
     */
    override fun invoke(value: Any?) {
        change(value)
    }
}
