/*
 * Shows a three-page walkthrough made of pager content, a dot indicator, a fading title and
 * description, and a button that moves forward or finishes the activity. An effect copies each
 * pager page change into shownPage and fades the text out. Once that fade settles, the body picks
 * the new page's text ids and fades them in, so the text never changes while it is visible.
 * Orientation decides where the pager sits.
 */
package app.walkthrough

import android.content.res.Configuration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.sytadex.tallera.ui.walkthrough.WalkthroughActivity

import kotlinx.coroutines.launch

import modes.GameMode

import theme.AppTheme

@Composable
fun WalkthroughScreen(activity: WalkthroughActivity) {
    AppTheme {
        WalkthroughContent(activity)
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun WalkthroughContent(activity: WalkthroughActivity) {
    val scope = rememberCoroutineScope()
    // Starts hidden, so the first composition finds target and current both false and runs the
    // swap block at once, fading in page 0's texts.
    val textVisibility = remember { MutableTransitionState(false) }
    val pagerState = rememberPagerState()
    // Holds the page whose texts are shown next, and it also drives the skip button.
    val shownPage = remember { mutableStateOf(0) }
    val titleRes = remember { mutableStateOf(2131820910) }
    val descriptionRes = remember { mutableStateOf(2131820909) }
    // Uses MODE75 until the view model's gameMode flow emits, and each page gets the latest value.
    val gameMode = activity.viewModel.gameMode.collectAsState(GameMode.MODE75)

    val isLandscape =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Keyed on pagerState, so one collector runs for the life of that state. Each page change
    // hides the text and records the page, and the text swap waits until later.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            textVisibility.targetState = false
            shownPage.value = page
        }
    }

    // Once the old texts are hidden, switch to the texts of the shown page and show them again
    if (textVisibility.targetState == textVisibility.currentState && !textVisibility.currentState) {
        // Setting the target back to true inside composition starts the fade-in, and the ids are
        // chosen in the same pass. For example, swiping to page 1 hides the text, then this block
        // picks page 1's ids. If the page changes again during the fade-out, only the latest
        // shownPage is used.
        textVisibility.targetState = true
        titleRes.value = when (shownPage.value) {
            1 -> 2131820913
            2 -> 2131820916
            else -> 2131820910
        }
        descriptionRes.value = when (shownPage.value) {
            1 -> 2131820912
            2 -> 2131820915
            else -> 2131820909
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color.Transparent)
    ) {
        val headerHeight = if (isLandscape) {
            dimensionResource(2131100466)
        } else {
            dimensionResource(2131100467)
        }
        Box(Modifier.height(headerHeight)) {
            Column {
                // Hidden on page 2 only. It follows shownPage, so it switches as the text starts
                // fading.
                AnimatedVisibility(visible = shownPage.value != 2) {
                    WalkthroughSkipButton(activity)
                }
            }
            // Only one of the two pagers is composed, and both share pagerState. Landscape places
            // it in the header box with 120 dp sides, and portrait places it below the box.
            if (isLandscape) {
                HorizontalPager(
                    count = 3,
                    modifier = Modifier.padding(start = 120.dp, top = 20.dp, end = 120.dp),
                    state = pagerState,
                ) { page ->
                    WalkthroughPage(activity, page, gameMode.value, landscape = true)
                }
            }
        }
        if (!isLandscape) {
            HorizontalPager(
                count = 3,
                state = pagerState,
            ) { page ->
                WalkthroughPage(activity, page, gameMode.value, landscape = false)
            }
        }

        // The dots follow the pager's page directly, while the text below waits for its fade-out.
        PageIndicatorRow(
            3,
            pagerState.currentPage,
            Color.White,
            Color(0x4D000000),
            Modifier.padding(
                start = if (isLandscape) 120.dp else 32.dp,
                top = if (isLandscape) 16.dp else 24.dp,
            ),
        )

        // With 200 ms fades each way, new text begins appearing 200 ms after a page change and is
        // fully shown after about 400 ms.
        AnimatedVisibility(
            visibleState = textVisibility,
            modifier = Modifier.padding(
                start = if (isLandscape) 120.dp else 32.dp,
                top = 12.dp,
                end = if (isLandscape) 120.dp else 32.dp,
            ),
            enter = fadeIn(keyframes { durationMillis = 200 }),
            exit = fadeOut(keyframes { durationMillis = 200 }),
        ) {
            WalkthroughText(titleRes.value, descriptionRes.value)
        }

        Spacer(Modifier.weight(1f))

        Box(
            Modifier
                .padding(top = 16.dp, bottom = 24.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Page 0 and any other value use the fallback label id.
            val buttonRes = when (pagerState.currentPage) {
                1 -> 2131820911
                2 -> 2131820914
                else -> 2131820908
            }
            WalkthroughButton(stringResource(buttonRes)) {
                // Pages 0 and 1 scroll one page forward in the remembered scope, because
                // animateScrollToPage suspends. Page 2 finishes the activity instead.
                if (pagerState.currentPage < 2) {
                    scope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                } else {
                    activity.finish()
                }
            }
        }
    }
}
