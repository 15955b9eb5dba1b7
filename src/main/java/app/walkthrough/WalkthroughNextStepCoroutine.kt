/*
 * Advances the walkthrough by one page, or finishes the activity once the index read by
 * WalkthroughContent.readStateInt is 2 or more. Otherwise it increments pageIndex, sets the toggle
 * to false, and then animates the pager.
 */
package app.walkthrough

import app.pager.PagerController
import app.runtime.MutableFloatState
import app.shared.LaunchScope
import app.state.ToggleState

import com.sytadex.tallera.ui.walkthrough.WalkthroughActivity

class WalkthroughNextStepCoroutine(val scrollState: ToggleState, val pagerState: PagerController, val activity: WalkthroughActivity, val pageIndex: MutableFloatState) :
    suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        if (WalkthroughContent.readStateInt(pageIndex) >= 2 ) {
            activity.finish()
        } else {
            pageIndex.setValue((pageIndex.getValue() as Number).toInt() + 1)
            scrollState.current.setValue(false)
            // The index is read again after the increment: for example, 1 becomes 2 and the pager
            // animates to page 2 with offset 0.
            pagerState.animateToPage((pageIndex.getValue() as Number).toInt(), 0.0f)
        }
    }
}
