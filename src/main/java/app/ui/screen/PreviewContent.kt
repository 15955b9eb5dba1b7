/*
 * Holds fixed composable lambdas: a bold text, an icon, and a VoiceSettingsScreen filled with
 * hard-coded voices whose callbacks discard every event.
 */
package app.ui.screen

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import app.bingo.CustomVoice
import app.bingo.Gender
import app.bingo.VoiceData
import app.ui.icons.toolbarIcon
import app.ui.util.dpToSp
import app.ui.voice.VoiceSettingsScreen

object PreviewContent {
    /**
     * Font size is a dimension resource run through dpToSp, so the title size is defined in dp.
     */
    val HEADER_PREVIEW: @Composable () -> Unit = {
        Text(
            text = stringResource(2131820905),
            style = TextStyle(fontSize = dpToSp(dimensionResource(2131100456)), fontWeight = FontWeight.Bold)
        )
    }

    val FOOTER_PREVIEW: @Composable () -> Unit = {
        Icon(toolbarIcon(), contentDescription = "")
    }

    /**
     * Ignores both the index and the flag, unlike ChoiceAction, which forwards them.
     */
    val NO_OP_CHOICE: (Int, Boolean) -> Unit = { _, _ -> }

    /**
     * Passes two built-in voices, two custom voices with empty second fields, index 0 and true,
     * plus NO_OP_CHOICE, ValueReceiver and EmptyAction, so every reported event is dropped.
     */
    val VOICE_PREVIEW: @Composable () -> Unit = {
        VoiceSettingsScreen(
            listOf(
                VoiceData("voice1", Gender.MALE, null),
                VoiceData("voice2", Gender.FEMALE, null)
            ),
            listOf(
                CustomVoice("Jose", ""),
                CustomVoice("Luis", "")
            ),
            0,
            true,
            NO_OP_CHOICE,
            ValueReceiver,
            EmptyAction
        )
    }
}
