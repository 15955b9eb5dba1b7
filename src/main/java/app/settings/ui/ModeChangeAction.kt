/*
 * Callback object that reports a settings-section analytics event and then calls onDone. Kind 0
 * sends the cards-section event tagged with the name of the repository's current bingo mode. Any
 * other kind logs the visualization-section event with no parameters.
 */
package app.settings.ui

import analytics.AdEvent
import analytics.AppComponent
import analytics.EventParam
import com.sytadex.tallera.ui.settings.SettingsViewModel

class ModeChangeAction(
    private val viewModel: SettingsViewModel,
    private val onDone: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val mode = viewModel.repository.bingoMode
                val analytics = viewModel.analytics
                val event = AdEvent.CARDS_SECTION
                val modeKey = EventParam.MODE
                val modeValue = AppComponent.modeName(mode)
                analytics.trackEvent(event, Pair(modeKey, modeValue))
                onDone()
            }
            else -> {
                AppComponent.logEvent(AdEvent.VISUALIZATION_SECTION)
                onDone()
            }
        }
    }
}
