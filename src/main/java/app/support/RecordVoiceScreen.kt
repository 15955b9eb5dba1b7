/*
 * Shows one number's recording page over RecordVoiceViewModel's recordStateFlow. The number comes
 * from the state's number pair, and the board adds its letter. A circular button, whose colour
 * follows the RECORDING state, passes touch events to a DispatchLambda built from a start lambda
 * and vm::stopRecording. When vm.startRecording() returns false, the start lambda asks for the
 * RECORD_AUDIO permission. The Play button is enabled only in READY_TO_PLAY and calls
 * vm.playRecording().
 */
package app.support

import android.Manifest
import android.view.MotionEvent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import callbacks.DispatchLambda
import app.bingo.ui.IconContent
import app.navigation.destinationViewModel
import app.ui.recordvoice.RecordVoiceState
import app.ui.recordvoice.RecordVoiceUiState
import com.sytadex.tallera.R
import com.sytadex.tallera.ui.settings.recordVoice.RecordVoiceViewModel

/**
 * The record destination ("recordVoice/{recordNumber}"): the number with its letter, a button that
 * records the number's clip into the pack's temp copy while it is held (asking for the microphone
 * first when it isn't granted), and Play, which plays the recorded clip.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RecordVoiceScreen(onBack: () -> Unit, viewModel: RecordVoiceViewModel? = null) {
    // A view model passed in is used as is; otherwise one is taken from the current destination.
    val vm = viewModel ?: destinationViewModel<RecordVoiceViewModel>()
    // The flow's value is cast, so a value that is not a RecordVoiceUiState throws
    // ClassCastException.
    val state = vm.recordStateFlow.collectAsState().value as RecordVoiceUiState
    // The permission result is ignored. After granting, the user has to press again, and
    // startRecording is then tried afresh.
    val askMicrophone = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    // Only the first member of the number pair is shown and used for the letter.
    val number = state.number.first
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.record_voice_title), fontWeight = FontWeight.Bold) },
                navigationIcon = { IconButton(onClick = onBack, content = IconContent) },
                backgroundColor = Color.White,
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The board's letter comes directly before the digits, with no separator.
            Text("${vm.board.getLetter(number)}$number", fontSize = 56.sp, fontWeight = FontWeight.Bold)
            // The button is dark red only while recording and blue-grey in every other state.
            val recording = state.state == RecordVoiceState.RECORDING
            // The start lambda and vm::stopRecording are both handed to DispatchLambda with kind
            // 9. The cast makes the result fit pointerInteropFilter's (MotionEvent) -> Boolean
            // parameter.
            Box(
                Modifier.size(160.dp).clip(CircleShape).background(if (recording) Color(0xFFC62828) else Color(0xFF455A64))
                    .pointerInteropFilter(onTouchEvent = DispatchLambda({ if (!vm.startRecording()) askMicrophone.launch(Manifest.permission.RECORD_AUDIO) }, 9, vm::stopRecording) as (MotionEvent) -> Boolean),
                contentAlignment = Alignment.Center,
            ) { Text(stringResource(R.string.record_voice_hold), color = Color.White, fontSize = 18.sp) }
            // Play is enabled, and tinted green, only in READY_TO_PLAY; in every other state it is
            // grey and disabled.
            val playable = state.state == RecordVoiceState.READY_TO_PLAY
            IconButton(onClick = { vm.playRecording() }, enabled = playable, modifier = Modifier.size(72.dp)) {
                Icon(Icons.Filled.PlayArrow, stringResource(R.string.play), Modifier.size(56.dp),
                    tint = if (playable) Color(0xFF2E7D32) else Color(0xFFBDBDBD))
            }
        }
    }
}
