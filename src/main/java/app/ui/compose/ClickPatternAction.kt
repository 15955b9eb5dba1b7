/*
 * ClickPatternAction is a no-argument callback that passes the pattern of its captured item to
 * onClick. Both case values behave the same, so caseId only tells instances apart.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import model.PatternItem

class ClickPatternAction(
    @JvmField val onClick: Function1<Any?, Any?>,
    @JvmField val item: PatternItem,
    @JvmField val caseId: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        val unit = Unit
        when (caseId) {
            0 -> {
                onClick.invoke(item.pattern)
            }
            else -> {
                onClick.invoke(item.pattern)
            }
        }
        return unit
    }

}
