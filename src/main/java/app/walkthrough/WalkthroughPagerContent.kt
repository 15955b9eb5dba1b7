/*
 * Draws one walkthrough page. WalkthroughActivity.getPageImage picks the image from the page
 * number and the GameMode held in pageState, and Painters turns it into a painter for an image
 * composable.
 */
package app.walkthrough

import modes.GameMode
import app.pager.PagerContentScope
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.MutableFloatState
import app.runtime.ReadableState
import app.shared.Painters

import com.sytadex.tallera.ui.walkthrough.WalkthroughActivity

class WalkthroughPagerContent(val activity: WalkthroughActivity, pageState: ReadableState, val lastScrollDirection: Int) :
    Function4<PagerContentScope, Int, Composer, Int, Unit> {
    val pageState: ReadableState = pageState

    override fun invoke(
        pagerScope: PagerContentScope,
        `page`: Int,
        composer: Composer,
        changed: Int
    ) {
        // Skip when the page is unchanged and the composer allows skipping
        val dirty = if ((changed and 0x70) == 0) changed or (if ((composer as ComposerImpl).changed(page)) 32 else 16) else changed
        // When bits 0x70 of changed are clear, the composer reports whether page changed, adding
        // 32 if so and 16 if not. For example, changed 0 with an unchanged page gives 16, and 16
        // masked with 0x2d1 is 16, not 144, so the page is drawn.
        if ((dirty and 0x2d1) == 144) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The state holds the saved game mode, whose pictures the pages show.
        val data = pageState.getValue() as GameMode
        // pageState must hold a GameMode; any other value makes the cast above throw
        // ClassCastException before drawing.
        androidx.compose.foundation.a_2.b(
            Painters.painterFor(WalkthroughActivity.getPageImage(activity, page, data), composer),
            null, null, null, null, 0.0f, null, composer, 56, 124
        )
    }
}
