/*
 * Two composables for walkthrough pages: a skip text button that finishes the activity, and a page
 * image whose drawable WalkthroughActivity.getPageImage picks from the page index and the game
 * mode.
 */
package app.walkthrough

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sytadex.tallera.R
import com.sytadex.tallera.ui.walkthrough.WalkthroughActivity
import modes.GameMode

/** Skip: closes the walkthrough (the label as TextButtonContentLambda draws it, white on the purple ground). */
@Composable
fun WalkthroughSkipButton(activity: WalkthroughActivity) {
    // The text size follows the button_text_size dimension, converted to sp with the current
    // density, rather than a fixed sp value.
    val size = with(LocalDensity.current) { dimensionResource(R.dimen.button_text_size).toSp() }
    TextButton({ activity.finish() }) { Text(stringResource(R.string.walkthrough_skip), color = Color.White, fontSize = size) }
}

/** A page's picture for the game mode (as WalkthroughPagerContent draws it). */
@Composable
fun WalkthroughPage(activity: WalkthroughActivity, page: Int, mode: GameMode, landscape: Boolean) {
    // The image fills the width, has no content description, and its height is set by orientation:
    // 160 dp in landscape, 280 dp otherwise.
    Image(
        painterResource(WalkthroughActivity.getPageImage(activity, page, mode)),
        null,
        Modifier.fillMaxWidth().height(if (landscape) 160.dp else 280.dp),
    )
}
