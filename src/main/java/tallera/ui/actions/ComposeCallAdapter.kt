/*
 * Holds a full set of lazy list arguments and, when invoked with a ComposeRecorder and an int,
 * forwards them to ListLayouts.lazyList together with that recorder and with change flags
 * refreshed through ChangedFlags.update.
 */
package tallera.ui.actions

import arrange.ColumnSpacing
import arrange.EdgeSpacing
import arrange.RowSpacing
import foundation.FlingHandler
import kotlin.jvm.internal.Lambda
import lists.ListLayouts
import runtime.ChangedFlags
import runtime.ComposeRecorder
import ui.HorizontalPlacement
import ui.NodeDecoration
import ui.VerticalPlacement

class ComposeCallAdapter(
    @JvmField val isMethodSupported: NodeDecoration,
    @JvmField val sampleShadowColor: ListScrollState,
    @JvmField val padding: EdgeSpacing,
    @JvmField val reversed: Boolean,
    @JvmField val vertical: Boolean,
    @JvmField val flinging: FlingHandler,
    @JvmField val scrollable: Boolean,
    @JvmField val extraCount: Int,
    @JvmField val horizontalPlacement: HorizontalPlacement,
    @JvmField val verticalSpacing: ColumnSpacing,
    @JvmField val verticalPlacement: VerticalPlacement,
    @JvmField val horizontalSpacing: RowSpacing,
    @JvmField val content: Function1<Any?, Unit>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<ComposeRecorder, Int, Unit> {
    override fun invoke(p1: ComposeRecorder, p2: Int) {
        // Bit 0 is forced on before the update, so a captured changed of 4 goes in as 5, while
        // changed1 on the next line goes in as captured.
        val flags = ChangedFlags.update(changed or 1)
        val flags1 = ChangedFlags.update(changed1)
        // Arguments follow the constructor order, then come the recorder, the two refreshed flag
        // values and the untouched defaults value.
        ListLayouts.lazyList(
            isMethodSupported,
            sampleShadowColor,
            padding,
            reversed,
            vertical,
            flinging,
            scrollable,
            extraCount,
            horizontalPlacement,
            verticalSpacing,
            verticalPlacement,
            horizontalSpacing,
            content,
            p1,
            flags,
            flags1,
            defaults,
        )
    }
}
