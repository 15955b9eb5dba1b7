/*
 * Builds a layout result from a width and a height. Each value is grown by a fixed offset, clamped
 * by ConstraintMath against contentSafe, and then passed with the placement callback to the item
 * scope's measureScope.layoutWith. Every kind value takes the same computation.
 */
package tallera.ui.actions

import core.ConstraintMath
import kotlin.jvm.internal.Lambda
import layout.LayoutResult
import lazylayout.ItemMeasureScope
import lazylayout.ItemMeasureScopeImpl

class OffsetPlaceableFactory(
    @JvmField val content: ItemMeasureScope,
    @JvmField val contentSafe: Long,
    @JvmField val contentInternal: Int,
    @JvmField val iauthRepository: Int,
    @JvmField val kind: Int,
) : Lambda<LayoutResult>(3), Function3<Int, Int, Function1<Any?, Unit>, LayoutResult> {
    fun measure(width: Int, height: Int, placement: Function1<Any?, Unit>): LayoutResult {
        when (this.kind) {
            0 -> {
                // For example, a width of 100 with contentInternal 16 is clamped from 116, and the
                // height is offset by iauthRepository in the same way.
                val result2 = ConstraintMath.clampWidth(width + this.contentInternal, this.contentSafe)
                val result3 = ConstraintMath.clampHeight(height + this.iauthRepository, this.contentSafe)
                // content must be an ItemMeasureScopeImpl, or this cast throws ClassCastException.
                return (this.content as ItemMeasureScopeImpl).measureScope.layoutWith(result2, result3, emptyMap(), placement)
            }
        }
        val result2 = ConstraintMath.clampWidth(width + this.contentInternal, this.contentSafe)
        val result3 = ConstraintMath.clampHeight(height + this.iauthRepository, this.contentSafe)
        return (this.content as ItemMeasureScopeImpl).measureScope.layoutWith(result2, result3, emptyMap(), placement)
    }

    override fun invoke(p1: Int, p2: Int, p3: Function1<Any?, Unit>): LayoutResult = when (this.kind) {
        0 -> measure(p1, p2, p3)
        else -> measure(p1, p2, p3)
    }
}
