/*
 * Builds the scrolling body of the settings screen from captured state and callbacks. Top to
 * bottom it stacks a cards group, an untitled share group, an optional support text button and a
 * pro group, with 16 dp spacers between them. The cards and pro groups are built by
 * CardsGroupContent and SettingsGroupContent, which are constructed on every composition and
 * invoked at once with the group's ColumnScope. hideSupportText controls two things: it hides the
 * support text button here and the pro version row inside the pro group.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.SettingsGroup
import app.components.SettingsTextButton
import app.bingo.DisplayMode
import modes.GameMode
import com.sytadex.tallera.R
import androidx.compose.foundation.layout.PaddingValues
import app.components.SettingsItem

class SettingsScreenContent(
    private val hideSupportText: Boolean,
    private val onSupportChanged: (Boolean) -> Unit,
    private val flags: Int,
    private val bingoMode: GameMode,
    private val numbersMode: Boolean,
    private val settingsState: MutableState<Any?>,
    private val onModeClick: () -> Unit,
    private val gridCount: Int,
    private val cardSpacing: Float,
    private val onVisualizationChange: (Boolean) -> Unit,
    private val supportText: String,
    private val onVisualizationRequest: () -> Unit,
    private val visualization: DisplayMode,
    private val onDone: () -> Unit,
    private val onShare: () -> Unit,
    private val onSupportClick: () -> Unit,
    private val activity: Activity,
    private val onBack: () -> Unit,
    private val context: Context,
    private val onSettingsClick: () -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The scroll position is remembered across recompositions, so rebuilding the content does
        // not jump back to the top.
        val scrollState = rememberScrollState()
        // Padding comes before verticalScroll, so the 16 dp inset stays fixed around the viewport
        // while the content scrolls inside it.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(scrollState)
        ) {
            SettingsGroup(
                title = R.string.settings_cards,
                content = {
                    CardsGroupContent(
                        bingoMode,
                        numbersMode,
                        settingsState,
                        onModeClick,
                        gridCount,
                        cardSpacing,
                        onVisualizationChange,
                        flags,
                        supportText,
                        onVisualizationRequest,
                        visualization,
                        onDone
                    )(this)
                }
            )

            Spacer(Modifier.height(16.dp))

            // Untitled group: the share row.
            SettingsGroup(
                content = {
                    SettingsItem(R.drawable.ic_settings_share_app, stringResource(R.string.settings_share), onShare)
                }
            )

            if (!hideSupportText) {
                Spacer(Modifier.height(16.dp))
                // The click lambda is remembered and keyed on onSupportChanged, so the same
                // instance is reused until a different callback arrives. A click always passes
                // true.
                SettingsTextButton(
                    stringResource(R.string.settings_about_support),
                    remember(onSupportChanged) { { onSupportChanged(true) } }
                )
            }

            Spacer(Modifier.height(16.dp))

            SettingsGroup(
                title = R.string.settings_pro_title,
                content = {
                    SettingsGroupContent(
                        onMainClick = onSupportClick,
                        flags = flags,
                        hideFirstItem = hideSupportText,
                        activity = activity,
                        onFirstClick = onBack,
                        context = context,
                        onSecondClick = onSettingsClick
                    )(this)
                }
            )
            // This trailing spacer leaves room below the last group at the end of the scroll.
            Spacer(Modifier.height(16.dp))
        }
    }
}
