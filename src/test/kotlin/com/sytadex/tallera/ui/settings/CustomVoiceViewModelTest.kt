package com.sytadex.tallera.ui.settings

import analytics.AppComponent
import android.Manifest
import android.media.MediaPlayer
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.ui.DialogState
import app.ui.NameChangeAction
import app.ui.ViewModelActions
import app.ui.recordvoice.RecordVoiceState
import app.voice.VoiceRepository
import app.voice.dataStore
import androidx.datastore.preferences.core.edit
import audio.RecordingRepository
import audio.VoiceStorage
import com.sytadex.tallera.ui.game.MainViewModel
import com.sytadex.tallera.ui.settings.customVoice.CustomVoiceViewModel
import com.sytadex.tallera.ui.settings.recordVoice.RecordVoiceViewModel
import data.NumberStore
import data.PurchaseRepository
import data.VoiceStore
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import sound.SoundPlayer

@RunWith(RobolectricTestRunner::class)
class CustomVoiceViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val settings = VoiceRepository(context)
    private val store = VoiceStore(context)

    @Before
    fun clearStoredPacks() = runBlocking<Unit> { context.dataStore.edit { it.clear() } } // one DataStore per process

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun editor(name: String = "") =
        CustomVoiceViewModel(SavedStateHandle(mapOf("customVoiceSelected" to name)), settings, store, AppComponent()).also { idle() }

    private fun recorder(number: Int) =
        RecordVoiceViewModel(SavedStateHandle(mapOf("recordNumber" to number)), settings, RecordingRepository(context), VoiceStorage(context))

    private fun save(vm: CustomVoiceViewModel) {
        ViewModelActions(4, vm)()
        repeat(250) { if (vm.voiceState.value.let { it.dialog == null && !it.showNameError && it.pendingDialog == null }) { Thread.sleep(20); idle() } }
    }

    private fun packs() = runBlocking { settings.voices.first().orEmpty().map { it.name } }

    @Test
    fun aRecordedPackIsSavedAndTheGamePlaysItsClip() {
        val vm = editor()
        assertEquals(15, vm.voiceState.value.voices.size)
        assertEquals(listOf(1, 16, 31, 46, 61), vm.voiceState.value.voices[0].map { it.name })

        // no microphone permission, no recording
        val record = recorder(7)
        assertFalse(record.startRecording())
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertTrue(record.startRecording())
        assertEquals(RecordVoiceState.RECORDING, record.recordState.value.let { (it as app.ui.recordvoice.RecordVoiceUiState).state })
        record.stopRecording()
        assertEquals(RecordVoiceState.READY_TO_PLAY, (record.recordState.value as app.ui.recordvoice.RecordVoiceUiState).state)

        NameChangeAction(vm)("Casa")
        save(vm)
        assertEquals(DialogState.DONE, vm.voiceState.value.dialog)
        assertEquals(listOf("Casa"), packs())
        val clip = File(context.filesDir, "Casa/7.mp3")
        assertTrue(clip.exists())

        // the game, with the pack chosen, announces 7 with its clip
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow -> players.add(shadow) }
        settings.setVoice("Casa", true)
        settings.prefs.edit().putFloat("Timer", 15.1f).commit()
        val game = MainViewModel(context, settings, store, AppComponent(), PurchaseRepository(), NumberStore(context), SoundPlayer())
        game.loadVoice()
        repeat(250) { if (game.voicePack == null) { Thread.sleep(20); idle() } }
        while (game.currentNumber.value?.first != 7) game.togglePlayPause() // manual calling up to 7
        assertEquals(DataSource.toDataSource(clip.absolutePath), players.last().dataSource)
    }

    @Test
    fun aSaveChecksTheName() {
        val vm = editor()
        save(vm)
        assertTrue(vm.voiceState.value.showNameError)
        assertFalse(vm.voiceState.value.isNameError)

        NameChangeAction(vm)("a/b")
        assertFalse(vm.voiceState.value.showNameError)
        save(vm)
        assertTrue(vm.voiceState.value.showNameError)
        assertTrue(vm.voiceState.value.isNameError)

        NameChangeAction(vm)("Casa")
        save(vm)
        val another = editor()
        NameChangeAction(another)("Casa")
        save(another)
        assertEquals(DialogState.NAME_EXISTS, another.voiceState.value.pendingDialog)
        assertEquals(listOf("Casa"), packs())
    }

    @Test
    fun editingLoadsThePackAndDeletingRemovesItsFilesAndEntry() {
        val first = editor()
        File(settings.tempVoicesDir, "7.mp3").writeText("clip")
        NameChangeAction(first)("Casa")
        save(first)

        val vm = editor("Casa")
        repeat(250) { if (!vm.voiceState.value.isLoaded) { Thread.sleep(20); idle() } }
        assertEquals("Casa", vm.voiceState.value.name)
        assertTrue(vm.voiceState.value.voices.flatten().single { it.name == 7 }.selected)
        assertEquals(1, vm.voiceState.value.voices.flatten().count { it.selected })

        ViewModelActions(1, vm)()
        repeat(250) { if (vm.voiceState.value.dialog == null) { Thread.sleep(20); idle() } }
        assertEquals(DialogState.DONE, vm.voiceState.value.dialog)
        assertEquals(emptyList<String>(), packs())
        assertFalse(File(context.filesDir, "Casa/7.mp3").exists())
    }
}
