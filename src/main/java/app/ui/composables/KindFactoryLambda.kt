/*
 * Two stateless callbacks chosen by kind: kind 0 gives every grid item a one-cell span, and any
 * other kind saves a GridState's scroll position as a list of two Ints.
 */
package app.ui.composables

import saver.SaverScope

import kotlin.jvm.internal.Lambda

class KindFactoryLambda(val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                p0 as ItemSpanScope
                (p1 as Number).toInt()
                // The span is always 1, whatever the item index.
                return ItemSpan(1)
            }
            else -> {
                p0 as SaverScope
                val state = p1 as GridState
                // Index first, then offset: index 12 with offset 40 is saved as [12, 40].
                return listOf(state.scrollPosition.index.intValue, state.scrollPosition.scrollOffset.intValue)
            }
        }
    }

    /**
     * Shared instances, so callers reuse these two objects instead of creating a new lambda for
     * each use.
     */
    companion object {
        @JvmField
        val defaultSpan = KindFactoryLambda(0)

        @JvmField
        val kindOne = KindFactoryLambda(1)
    }
}
