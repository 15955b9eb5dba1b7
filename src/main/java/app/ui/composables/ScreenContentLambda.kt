/*
 * Composable lambda body that forwards its captured grid settings, item content and flags to
 * VerticalGrids.lazyVerticalGrid, together with the Composer it receives.
 */
package app.ui.composables

import gestures.FlingBehavior
import gridlayout.VerticalGrids
import layout.HorizontalArrangement
import layout.PaddingValues
import layout.VerticalArrangement
import runtime.Composer
import runtime.RecomposeFlags
import ui.Modifier

import kotlin.jvm.internal.Lambda

class ScreenContentLambda(
    val screen: GridCells,
    val modifier: Modifier,
    val uiState: GridState,
    val theme: PaddingValues,
    val enabled: Boolean,
    val colors: VerticalArrangement,
    val textStyle: HorizontalArrangement,
    val shape: FlingBehavior,
    val selected: Boolean,
    val onClick: (Any?) -> Any?,
    val changedFlags: Int,
    val changedFlagsSecond: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The Int argument is read but ignored; only the captured flags reach the grid.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composeContent = p0 as Composer
        (p1 as Number).toInt()
        // Only the first flags get their lowest bit set and pass through update, so 2 becomes 3;
        // changedFlagsSecond is passed unchanged.
        VerticalGrids.lazyVerticalGrid(
            screen,
            modifier,
            uiState,
            theme,
            enabled,
            colors,
            textStyle,
            shape,
            selected,
            onClick,
            composeContent,
            RecomposeFlags.update(changedFlags or 1),
            changedFlagsSecond
        )
        return Unit
    }
}
