/*
 * Shows RecordVoiceScreen for number 7 in a bare ComponentActivity and drives it by touch. Without
 * the microphone permission, a press only asks for it. With the permission, holding the button
 * records into tempVoices/7.mp3 and releasing makes the clip ready. Play runs through a 500 ms
 * clip and returns to READY_TO_PLAY. The back arrow calls the screen's back callback.
 */
package com.sytadex.tallera.ui.settings

import com.sytadex.tallera.ui.ComposeScreen
import android.Manifest
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import app.support.RecordVoiceScreen
import app.ui.recordvoice.RecordVoiceState
import app.ui.recordvoice.RecordVoiceUiState
import app.voice.VoiceRepository
import audio.RecordingRepository
import audio.VoiceStorage
import com.sytadex.tallera.ui.settings.recordVoice.RecordVoiceViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class RecordVoiceScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun holdingTheButtonRecordsTheNumberAndPlayPlaysIt() {
        val vm = RecordVoiceViewModel(SavedStateHandle(mapOf("recordNumber" to 7)), VoiceRepository(context), RecordingRepository(context), VoiceStorage(context))
        // Reads the current state from the UI state, casting it to RecordVoiceUiState.
        val state = { (vm.recordState.value as RecordVoiceUiState).state }
        var back = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RecordVoiceScreen({ back = true }, vm) }
        val screen = ComposeScreen(activity)
        // The title is the letter and the number, "B7".
        assertEquals(listOf("B7", "Hold to record", "Record number"), screen.texts())

        // no microphone yet: a press asks for it and records nothing
        screen.touch("Hold to record", MotionEvent.ACTION_DOWN)
        screen.touch("Hold to record", MotionEvent.ACTION_UP)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(RecordVoiceState.NOT_RECORDED, state())

        // Once permission is granted, the same press and release record the clip.
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screen.touch("Hold to record", MotionEvent.ACTION_DOWN)
        assertEquals(RecordVoiceState.RECORDING, state())
        screen.touch("Hold to record", MotionEvent.ACTION_UP)
        assertEquals(RecordVoiceState.READY_TO_PLAY, state())
        assertTrue(File(context.filesDir, "tempVoices/7.mp3").exists())

        // Play plays the clip; at its end it can be played again
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        screen.click("Play")
        assertEquals(RecordVoiceState.PLAYING, state())
        // Six idles let the clip play to its end.
        repeat(6) { screen.idle() }
        assertEquals(RecordVoiceState.READY_TO_PLAY, state())

        assertFalse(back)
        // The unlabelled control is the back arrow, which calls the lambda passed to the screen.
        screen.click("")
        assertTrue(back)
    }
}
