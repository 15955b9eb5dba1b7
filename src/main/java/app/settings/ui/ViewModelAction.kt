/*
 * Function object that changes SettingsViewModel state according to kind. Kind 0 sets the message
 * state to DialogShown, kinds 1 and 2 clear it to null, kind 3 posts NavigateBack carrying
 * wasReset, and any other value toggles the board mode.
 */
package app.settings.ui

import com.sytadex.tallera.ui.settings.SettingsViewModel

class ViewModelAction(
    private val viewModel: SettingsViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Retries until the state is swapped without a concurrent change
                val o = viewModel.messageState
                do {
                    val value = o.value
                } while (!o.compareAndSet(value, DialogShown))
            }
            1 -> {
                do {
                    val o = viewModel.messageState
                    val value = o.value
                } while (!o.compareAndSet(value, null))
            }
            2 -> {
                do {
                    val o = viewModel.messageState
                    val value = o.value
                } while (!o.compareAndSet(value, null))
            }
            3 -> {
                // wasReset is read when the click happens, so an earlier reset in the session is
                // carried by the navigation event.
                viewModel.errorState.value = NavigateBack(viewModel.wasReset)
            }
            else -> viewModel.toggleBoardMode()
        }
    }
}
