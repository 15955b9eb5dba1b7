/*
 * Function object used as a settings click handler that either logs an analytics event or updates
 * SettingsViewModel state, chosen by kind.
 */
package app.settings.ui

import analytics.AdEvent
import analytics.AppComponent
import analytics.EventParam
import analytics.UserProperty
import com.sytadex.tallera.ui.settings.SettingsViewModel

// kind selects the SettingsViewModel action: 0 sendEmailClicked, 1 shareAppClicked, 2 closeWaitDialog,
// 3 waitForNewGame, 4 backClicked, otherwise changeBingoModeSelected
class ViewModelEventHandler(
    private val kind: Int,
    private val viewModel: SettingsViewModel
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> AppComponent.logEvent(AdEvent.SUPPORT_EMAIL)
            1 -> AppComponent.logEvent(AdEvent.SHARE_APP)
            2 -> viewModel.coroutineHelper.value = Pair(false, "")
            3 -> {
                // Like kind 2, this writes Pair(false, "") to coroutineHelper, and then it also
                // stores a wait timestamp and updates the game flags.
                viewModel.coroutineHelper.value = Pair(false, "")
                viewModel.repository.setWaitTimestamp()
                viewModel.gameInProgress = false
                viewModel.wasReset = true
            }
            4 -> viewModel.errorState.value = NavigateBack(viewModel.wasReset)
            else -> {
                // Comparing with == true treats a null pro state the same as false. Those users
                // get coroutineHelper set to true with the purchase price, instead of a mode
                // toggle.
                if (viewModel.proUserState.value == true) {
                    viewModel.toggleBoardMode()
                    viewModel.wasReset = true
                } else {
                    viewModel.coroutineHelper.value = Pair(true, viewModel.purchaseRepository.price)
                }
                // The mode is read after any toggle. For pro users the event and the NUMBERS
                // property carry the new mode's name, and for everyone else they carry the
                // unchanged mode.
                val mode = viewModel.repository.bingoMode
                viewModel.analytics.trackEvent(
                    AdEvent.CHANGE_NUMBERS_MODE,
                    Pair(EventParam.MODE, AppComponent.modeName(mode)),
                    Pair(EventParam.SOURCE, "settings")
                )
                viewModel.analytics.setUserProperty(UserProperty.NUMBERS, AppComponent.modeName(mode))
            }
        }
    }
}
