/*
 * SelectPatternRef is a bound reference to selectPattern on a PatternViewModel. Invoking it casts
 * its argument to BingoPatternEnum and writes it to patternState without saving it anywhere.
 */
package app.ui.compose

import com.sytadex.tallera.ui.pattern.PatternViewModel
import kotlin.Unit
import kotlin.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import model.BingoPatternEnum

public final class SelectPatternRef(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val pattern = p1 as BingoPatternEnum
        val viewModel = this.receiver as PatternViewModel
        viewModel.patternState.value = pattern
        return Unit
    }
}
