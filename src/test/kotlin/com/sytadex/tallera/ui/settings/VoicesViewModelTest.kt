/*
 * Tests the caller voice choice at three levels: SettingsVoicesViewModel's index-based selection,
 * the VoiceSelectionScreen list mapping each row to the saved voice, and the secondary voice
 * screen's list and selection. The two shadow TextToSpeech voices are registered when the test
 * class is built, before any test body runs, so VoiceStore lists both. The choice is read back
 * from VoiceRepository, whose selectedVoice and isCustomVoice tell recordings, packs and device
 * voices apart. One test also checks that the game then speaks with the saved voice.
 */
package com.sytadex.tallera.ui.settings

import com.sytadex.tallera.ui.ComposeScreen
import analytics.AppComponent
import android.os.Looper
import android.speech.tts.Voice
import app.bingo.CustomVoice
import app.voice.VoiceRepository
import com.sytadex.tallera.ui.game.MainViewModel
import com.sytadex.tallera.ui.settings.secondaryVoice.SecondaryVoiceViewModel
import com.sytadex.tallera.ui.settings.voices.SettingsVoicesViewModel
import data.NumberStore
import data.PurchaseRepository
import data.VoiceStore
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import tracking.TrackingClient
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.datastore.preferences.core.edit
import app.navigation.VoiceSelectionScreen
import app.voice.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import sound.SoundPlayer
import androidx.compose.runtime.currentComposer
import app.util.UiUtils

@RunWith(RobolectricTestRunner::class)
class VoicesViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val settings = VoiceRepository(context)
    private val store = VoiceStore(context)
    private val uk = Voice("en-gb-x-rjs#male_1-local", Locale.UK, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet())
    private val us = Voice("en-us-x-sfg#female_1-local", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet())

    init {
        ShadowTextToSpeech.addVoice(us)
        ShadowTextToSpeech.addVoice(uk)
    }

    @Test
    fun theChosenCallerVoiceIsSavedAndTheGameSpeaksWithIt() {
        val vm = SettingsVoicesViewModel(settings, store, AppComponent())
        // speakers is [us, uk], with us first, so index 1 below means uk.
        val speakers = store.findVoice(uk.name)!!.let { listOf(store.findVoice(us.name)!!, it) }
        val packs = listOf(CustomVoice("Casa", "SILENCE"))

        // A negative index without the pack flag picks a fixed entry, -2 being the English
        // recording, and selectedIndex maps the saved value back to the same pair.
        vm.onChoiceSelected(-2, false, packs, speakers)
        assertEquals("REAL_VOICE_EN", settings.selectedVoice)
        assertEquals(-2 to false, vm.selectedIndex(packs, speakers))
        // Index 0 with the pack flag picks packs[0], Casa, and marks the choice as custom.
        vm.onChoiceSelected(0, true, packs, speakers)
        assertEquals("Casa", settings.selectedVoice)
        assertTrue(settings.isCustomVoice)

        // Index 1 without the flag picks speakers[1], uk, whose name is stored under "Voice".
        vm.onChoiceSelected(1, false, packs, speakers)
        assertEquals(uk.name, settings.prefs.getString("Voice", ""))
        assertFalse(settings.isCustomVoice)
        assertEquals(1 to false, vm.selectedIndex(packs, speakers))

        settings.prefs.edit().putFloat("Timer", 15.1f).commit()
        val game = MainViewModel(context, settings, store, AppComponent(), PurchaseRepository(), NumberStore(context), SoundPlayer())
        game.loadVoice() // as the game does when it comes back from settings
        game.togglePlayPause()
        // After the toggle a number has been called, and the shadow engine keeps the last spoken
        // text and the voice in use.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        val n = game.currentNumber.value!!.first
        // The spoken text is the board's letter for the number, a space, then the number.
        assertEquals("${game.board.getLetter(n)} $n", tts.lastSpokenText)
        assertEquals(uk, tts.currentVoice)
    }

    @Test
    @Config(qualifiers = "w400dp-h1200dp") // the whole list on screen
    fun theVoiceListSavesTheRowClicked() {
        // One pack is seeded as JSON into the DataStore before the view model reads it.
        runBlocking { context.dataStore.edit { it[VoiceRepository.VOICES_KEY] = CustomVoice.toJson(listOf(CustomVoice("Casa", "SILENCE"))) } }
        // With a TrackingClient attached, events reach the log under the "Tracking" tag that is
        // read at the end.
        val vm = SettingsVoicesViewModel(settings, store, AppComponent().apply { tracker = TrackingClient() })
        // Waits up to about two seconds, idling the main looper, until the pack list has loaded.
        repeat(100) { if (vm.customVoices.value.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        val edits = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VoiceSelectionScreen({ edits += it }, {}, vm) }
        val screen = ComposeScreen(activity)
        // The sections come in order: no voice, packs with their Add and Edit entries, recordings,
        // then device voices.
        assertEquals(
            listOf("No voice", "My voices", "Add a voice", "Casa", "Edit", "Recorded voices", "English recording",
                "Spanish recording", "Device voices", "${uk.name} - Male", "${us.name} - Female", "Caller voice"),
            screen.texts(),
        )
        screen.click("Spanish recording")
        assertEquals("REAL_VOICE_ES" to false, settings.selectedVoice to settings.isCustomVoice)
        screen.click("No voice")
        assertEquals("SILENCE" to false, settings.selectedVoice to settings.isCustomVoice)
        // Each click stores its row's value: recordings and No voice as fixed names, the pack by
        // name with the custom flag, and a device voice by its engine name.
        screen.click("Casa")
        assertEquals("Casa" to true, settings.selectedVoice to settings.isCustomVoice)
        screen.click("${us.name} - Female")
        assertEquals(us.name to false, settings.selectedVoice to settings.isCustomVoice)
        screen.click("Edit")
        screen.click("Add a voice")
        // Edit hands on the pack's name, and Add a voice hands on an empty one.
        assertEquals(listOf("Casa", ""), edits)
        // each is logged first: an edit, then a new recording
        assertEquals(listOf("event Edit Voice {}", "event Record Voice {}"), ShadowLog.getLogsForTag("Tracking").map { it.msg }.filter { it.startsWith("event") })
    }

    @Test
    fun theSecondaryVoiceScreenListsTheEngineVoicesAndHandsOnTheOneClicked() {
        val vm = SecondaryVoiceViewModel(store)
        val chosen = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { UiUtils.SecondaryVoiceScreen({ name: String -> chosen += name }, {}, vm, currentComposer, 0, 0) }
        val screen = ComposeScreen(activity)
        // The engine voices are listed with uk before us, followed by the "Caller voice" text.
        assertEquals(listOf("${uk.name} - Male", "${us.name} - Female", "Caller voice"), screen.texts())

        screen.click("${us.name} - Female")
        // Clicking sets the view model's voice and index and passes the name to the callback.
        assertEquals(us.name, vm.selectedVoice.value)
        assertEquals(1, vm.selectedIndex.value)
        assertEquals(listOf(us.name), chosen)

        // Index -1 selects "SILENCE"; the main looper is idled so that posted work runs before the
        // values are read.
        vm.onVoiceClicked(-1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("SILENCE", vm.selectedVoice.value)
        assertEquals(-1, vm.selectedIndex.value)
    }
}
