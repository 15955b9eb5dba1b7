/*
 * Draws the board settings screen as a scrolling column with a section title, mode selection
 * buttons and a centered preview card. The highlighted button is always the mode given to the
 * constructor. A selection is only forwarded to onModeChange, so the caller must build a new
 * instance with the new mode before the highlight can move. The class holds no state of its own;
 * only the scroll position is remembered.
 */
package app.bingo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bingo.DisplayMode
import app.bingo.board.ModeSelectButtons
import androidx.compose.ui.res.dimensionResource
import app.bingo.theme.AppShapes
import app.bingo.theme.PreviewBackground
import app.bingo.theme.SectionTitle
import app.ui.util.dpToSp
import com.sytadex.tallera.R

class SettingsContent(
    private val mode: DisplayMode,
    private val onModeChange: (DisplayMode) -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The remembered state keeps the scroll offset across recompositions of this call.
        val scrollState = rememberScrollState()
        // verticalScroll moves the content with the state (scrollable alone would not).
        Column(
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(scrollState)
        ) {
            SectionTitle(R.string.settings_board)
            Spacer(modifier = Modifier.height(21.dp))
            ModeSelectButtons(
                selectedMode = mode,
                onModeSelected = { onModeChange(it) }
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Inside a vertically scrolling column the height is unbounded, so fillMaxSize only
            // fills the width, and the card is centered horizontally.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The card has no size of its own and wraps the preview label. The background is
                // drawn in the AppShapes.card shape.
                Box(
                    modifier = Modifier.background(PreviewBackground, AppShapes.card),
                    contentAlignment = Alignment.TopCenter
                ) {
                    Text(
                        text = stringResource(R.string.settings_board_preview),
                        modifier = Modifier.padding(8.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = dpToSp(dimensionResource(R.dimen.settings_preview_text_size))
                        )
                    )
                }
            }
        }
    }
}
