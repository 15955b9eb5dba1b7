/*
 * Coroutine body that turns the pager state, read through PagerStateReader with a count of 4, into
 * a state flow. It collects that flow with a MultiCaseCollector given the toggle state, the same 4
 * and the page index.
 */
package app.walkthrough

import app.compose.ComposeUtils
import app.pager.PagerController
import app.pager.PagerStateReader
import app.runtime.MutableFloatState
import app.shared.LaunchScope
import app.state.ToggleState
import app.util.MultiCaseCollector

class WalkthroughFlowCollector(
    val pagerState: PagerController,
    val scrollState: ToggleState,
    val pageIndex: MutableFloatState,

) :
    suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val flow =
            ComposeUtils.stateFlowOf(PagerStateReader(pagerState, 4))
        // invoke stays suspended in collect for as long as the collection runs.
        flow.collect(
            MultiCaseCollector(
                scrollState,
                4,
                pageIndex
            )
        )
    }
}
