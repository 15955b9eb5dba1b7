package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import callbacks.DispatchLambda
import app.ui.voice.VoiceSettingsScreen
import com.sytadex.tallera.ui.settings.voices.SettingsVoicesViewModel

/**
 * The caller voice destination: the list over SettingsVoicesViewModel. onEdit opens the custom
 * voice editor with a pack's name ("" for a new pack), once the edit is logged.
 */
@Composable
fun VoiceSelectionScreen(onEdit: (String) -> Unit, onBack: () -> Unit, viewModel: SettingsVoicesViewModel? = null) {
    val vm = viewModel ?: destinationViewModel<SettingsVoicesViewModel>()
    val packs by vm.customVoices.collectAsState()
    val speakers by vm.speakers.collectAsState()
    val selection by vm.selection.collectAsState()
    // selection is a key even though selectedIndex never receives it, so a change in the view
    // model's selection still recomputes the index.
    val (index, isCustom) = remember(selection, packs, speakers) { vm.selectedIndex(packs, speakers) }
    // an edit or a new pack is logged before the editor opens
    @Suppress("UNCHECKED_CAST")
    val edit = remember(vm, onEdit) { DispatchLambda(vm, 10, onEdit) as (String) -> Unit }
    // Each choice carries the packs and speakers the screen drew, so the view model resolves the
    // index against the same lists.
    VoiceSettingsScreen(speakers, packs, index, isCustom, { i, custom -> vm.onChoiceSelected(i, custom, packs, speakers) }, edit, onBack)
}
