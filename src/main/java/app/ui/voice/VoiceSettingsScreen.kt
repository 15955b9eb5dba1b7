package app.ui.voice

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.bingo.CustomVoice
import app.bingo.VoiceData
import app.ui.icons.toolbarIcon
import app.ui.screen.VoicePaddingContent
import app.ui.util.dpToSp

/**
 * The caller voice list under a top bar with the title and a back button. selectedIndex with
 * hasRow true is a voice pack's index, else a speaker's index or a fixed option (negative).
 */
@Composable
fun VoiceSettingsScreen(
    speakers: List<VoiceData>,
    customVoices: List<CustomVoice>,
    selectedIndex: Int,
    hasRow: Boolean,
    onChoice: (Int, Boolean) -> Unit,
    onAdd: (String) -> Unit,
    onBack: () -> Unit,
) {
    // dpToSp divides by the font scale, so the title keeps its dimension-resource size whatever
    // the user's font-scale setting. VoicePaddingContent takes its arguments in its own order:
    // customVoices and hasRow come after onAdd. LocalContext is read on each composition and
    // passed in.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(stringResource(2131820905), style = TextStyle(fontSize = dpToSp(dimensionResource(2131100456)), fontWeight = FontWeight.Bold))
                },
                navigationIcon = { IconButton(onClick = onBack) { Icon(toolbarIcon(), contentDescription = "") } },
                backgroundColor = Color.White,
            )
        },
        content = VoicePaddingContent(speakers, selectedIndex, onChoice, onAdd, customVoices, hasRow, LocalContext.current),
    )
}
