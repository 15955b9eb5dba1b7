/*
 * Connects the custom voice editor's UI to CustomVoiceViewModel's voiceState flow and turns its
 * changes into navigation. A secondary voice chosen on another screen arrives as the
 * "secondaryVoice" key of savedStateHandle, is copied into the state, and is then removed. A
 * lifecycle observer refreshes the view model on lifecycle events. The state's dialog field drives
 * closing the editor and opening the voice list. Screens.languageList draws the content, with
 * ViewModelActions kinds wired to its callbacks.
 */
package app.support

import androidx.activity.compose.BackHandler
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.bingo.SilenceState
import app.navigation.destinationViewModel
import app.ui.DialogState
import app.ui.NameChangeAction
import app.ui.ViewModelActions
import com.sytadex.tallera.R
import com.sytadex.tallera.ui.settings.customVoice.CustomVoiceViewModel
import app.voice.compose.DispatchLambda
import kotlinx.coroutines.flow.update
import screens.Screens

/**
 * The custom voice editor destination over CustomVoiceViewModel: the name, the secondary voice
 * (onSecondaryVoice opens its list; the choice comes back through savedStateHandle), the board
 * (onRecord opens a number's recording), Save, Delete, and the close that leaves unsaved.
 */
@Composable
fun CustomVoiceScreen(
    savedStateHandle: SavedStateHandle, onBack: () -> Unit, onRecord: (Any?) -> Unit, onSecondaryVoice: (Any?) -> Unit,
    viewModel: CustomVoiceViewModel? = null,
) {
    // A view model passed in is used as is; otherwise one is taken from the current destination.
    val vm = viewModel ?: destinationViewModel<CustomVoiceViewModel>()
    val state by vm.voiceState.collectAsState()
    // The flow is remembered per handle, so recomposition keeps one collection rather than
    // starting a new one.
    val chosen by remember(savedStateHandle) { savedStateHandle.getStateFlow<String?>("secondaryVoice", null) }.collectAsState()
    // The effect runs again on every change of chosen. That includes the change to null after the
    // key is removed, where let does nothing.
    LaunchedEffect(chosen) {
        chosen?.let { voice -> vm.voiceState.update { it.copy(secondaryVoice = voice) } }
        // The key is removed once it has been applied, so it is not copied into the state a second
        // time.
        savedStateHandle.remove<String>("secondaryVoice")
    }
    // Back from a recording (on resume), the balls show the clips the pack's temp copy holds now.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The observer is keyed on the lifecycle and the view model and removed on dispose, so it
    // never outlives either one.
    DisposableEffect(lifecycle, vm) {
        val refresh = DispatchLambda(9, vm)
        val observer = LifecycleEventObserver { owner, event -> refresh(owner, event) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(state.dialog) {
        // DONE leaves the screen. SecondaryVoice clears the voice list before opening the picker
        // with the current voice.
        when (val dialog = state.dialog) {
            DialogState.DONE -> onBack()
            is DialogState.SecondaryVoice -> {
                vm.clearVoices()
                onSecondaryVoice(dialog.voice)
            }
            else -> Unit
        }
    }
    // System back runs the same ViewModelActions kind 6 that is passed last to languageList.
    BackHandler(onBack = ViewModelActions(6, vm))
    if (state.pendingDialog == DialogState.NAME_EXISTS) {
        // Both dismissing the dialog and pressing OK run kind 5.
        val dismiss = ViewModelActions(5, vm)
        AlertDialog(
            onDismissRequest = dismiss, text = { Text(stringResource(R.string.custom_voice_name_exists)) },
            confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(android.R.string.ok)) } },
        )
    }
    val context = LocalContext.current
    // The label is looked up in order. A SilenceState entry whose name equals the id gives its
    // label string; otherwise a repository voice gives its display name; otherwise the raw id is
    // shown.
    val secondaryLabel = SilenceState.entries.find { it.name == state.secondaryVoice }?.let { context.getString(it.labelRes) }
        ?: vm.voiceRepository.findVoice(state.secondaryVoice)?.getDisplayName(context) ?: state.secondaryVoice
    Screens.languageList(
        state.name, state.showNameError, state.isNameError, secondaryLabel, state.voices, vm.selectedVoice.isNotEmpty(),
        NameChangeAction(vm) as Function1<Any?, Any?>, ViewModelActions(3, vm), onRecord, ViewModelActions(4, vm), ViewModelActions(1, vm),
        ViewModelActions(6, vm), currentComposer, 0, 0,
    )
}
