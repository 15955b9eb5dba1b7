package app.ui.compose2

import core.UnitResult
import functions.Callback1
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.l_2
import model.PatternItem

/**
 * Zero-argument click action that passes the item's pattern to onClick; both caseId values behave
 * the same.
 */
class ClickPatternAction(
    @JvmField val onClick: Callback1,
    @JvmField val item: PatternItem,
    @JvmField val caseId: Int
) : l_2(0), Function0<Any?> {
    override fun invoke(): Any? {
        val unit = UnitResult.VALUE
        when (caseId) {
            0 -> {
                // onClick receives the pattern, not the whole item.
                onClick.invoke(item.pattern)
            }
            else -> {
                onClick.invoke(item.pattern)
            }
        }
        return unit
    }

}
