/*
 * SavePatternRef is a bound reference to savePattern on a PatternViewModel. Invoking it stores the
 * name of the current patternState value in the repository preferences under the key "pattern",
 * then sets selectedPattern to PatternSaved.
 */
package app.ui.compose

import com.sytadex.tallera.ui.pattern.PatternViewModel
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import model.BingoPatternEnum

public final class SavePatternRef(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        val viewModel = this.receiver as PatternViewModel
        val value = viewModel.patternState.value as BingoPatternEnum
        val repository = viewModel.repository
        val editor = repository.prefs.edit()
        editor.putString("pattern", value.name)
        editor.apply()
        viewModel.selectedPattern.value = PatternSaved.INSTANCE
        return Unit
    }
}
