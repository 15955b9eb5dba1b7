package app.settings.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

/** The slider's value change (kind 11): keeps the value and its one-decimal text. */
class SettingsLambda(private val valueState: MutableState<Any?>, private val kind: Int, private val textState: State<Any?>) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        valueState.value = value
        (textState as MutableState<Any?>).value = String.format("%.1f", value)
    }
}
