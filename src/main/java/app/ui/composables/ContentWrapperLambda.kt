/*
 * Composable lambda body that passes its captured grid arguments and recompose flags to
 * ComposeHelpers.lazyGrid, using the Composer it receives as its first argument.
 */
package app.ui.composables

import gestures.FlingBehavior
import helpers.ComposeHelpers
import layout.HorizontalArrangement
import layout.PaddingValues
import layout.VerticalArrangement
import runtime.Composer
import runtime.RecomposeFlags
import ui.Modifier

import kotlin.jvm.internal.Lambda

class ContentWrapperLambda(
    val modifier: Modifier,
    val model: GridState,
    val callback: SlotsProvider,
    val theme: PaddingValues,
    val enabled: Boolean,
    val checked: Boolean,
    val shape: FlingBehavior,
    val selected: Boolean,
    val border: VerticalArrangement,
    val textStyle: HorizontalArrangement,
    val onClick: (Any?) -> Any?,
    val changedFlags: Int,
    val changedFlagsSecond: Int,
    val defaultFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The second argument is converted to an Int but not used; only the captured flags are passed
     * on.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composeContent = p0 as Composer
        (p1 as Number).toInt()
        // OR-ing with 1 sets the lowest bit before update, so 4 becomes 5; the second flags are
        // updated unchanged, and the default flags are passed on as they are.
        val updatedChanged = RecomposeFlags.update(changedFlags or 1)
        val updatedChangedSecond = RecomposeFlags.update(changedFlagsSecond)
        val arrangement = textStyle
        val content = onClick
        ComposeHelpers.lazyGrid(
            modifier,
            model,
            callback,
            theme,
            enabled,
            checked,
            shape,
            selected,
            border,
            arrangement,
            content,
            composeContent,
            updatedChanged,
            updatedChangedSecond,
            defaultFlags
        )
        return Unit
    }

}
