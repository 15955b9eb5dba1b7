package app.settings.lambdas

import K1.q_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

/** The slider's value change: q_2's kind 11 (keeps the value and its one-decimal text). */
class SettingsLambda(valueState: MutableState<Any?>, kind: Int, textState: State<Any?>) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    private val change = q_2(valueState, kind, textState)

    override fun invoke(value: Any?) {
        change(value)
    }
}
