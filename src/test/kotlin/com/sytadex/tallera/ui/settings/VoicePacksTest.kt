/*
 * Walks one custom voice pack through its whole life from SettingsActivity. The steps are the name
 * checks, picking a secondary device voice, recording number 7, saving, playing in the game,
 * renaming and deleting. Clips live as files under the app's files directory, in a folder named
 * after the pack, so several steps are also checked on disk. Screen updates arrive later, so
 * settle runs before each assertion on new text. The shadow TextToSpeech and MediaPlayer report
 * what the game spoke and played.
 */
package com.sytadex.tallera.ui.settings

import com.sytadex.tallera.ui.ComposeScreen
import analytics.AppComponent
import android.Manifest
import android.media.MediaPlayer
import android.speech.tts.Voice
import android.view.MotionEvent
import androidx.datastore.preferences.core.edit
import app.voice.VoiceRepository
import app.voice.dataStore
import com.sytadex.tallera.ui.game.MainViewModel
import data.NumberStore
import data.PurchaseRepository
import data.VoiceStore
import java.io.File
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.util.DataSource
import sound.SoundPlayer

@RunWith(RobolectricTestRunner::class)
class VoicePacksTest {
    private val context = RuntimeEnvironment.getApplication()
    private val settings = VoiceRepository(context)
    /**
     * A local device voice; the lists show it as its name followed by " - Male".
     */
    private val uk = Voice("en-gb-x-rjs#male_1-local", Locale.UK, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet())

    /**
     * runBlocking holds the test until the clear is written, so no pack from an earlier test is
     * listed.
     */
    @Before
    fun clearStoredPacks() = runBlocking<Unit> { context.dataStore.edit { it.clear() } } // one DataStore per process

    /**
     * Runs up to 100 rounds of a 20 ms sleep and an idle, about two seconds in all. Once the
     * condition holds, the remaining rounds do nothing. It never fails on its own, so an assertion
     * follows each call.
     */
    private fun settle(screen: ComposeScreen, until: () -> Boolean) =
        repeat(100) { if (!until()) { Thread.sleep(20); screen.idle() } }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    fun aPackIsMadeFromSettingsPlayedByTheGameAndDeletedAgain() {
        // Registered before the activity starts, so the engine lists it.
        ShadowTextToSpeech.addVoice(uk)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val screen = ComposeScreen(activity)
        screen.click("Caller voice: English recording")
        screen.click("Add a voice")
        assertTrue(screen.texts().toString(), "Custom voice" in screen.texts())

        // the name checks
        screen.click("Save")
        // Saving with no name must bring up the name message.
        settle(screen) { "Give the voice a name" in screen.texts() }
        assertTrue(screen.texts().toString(), "Give the voice a name" in screen.texts())
        // A name holding a slash is refused with its own message before the valid name is typed.
        screen.type("a/b")
        screen.click("Save")
        settle(screen) { "A name can't hold \"/\"" in screen.texts() }
        assertTrue(screen.texts().toString(), "A name can't hold \"/\"" in screen.texts())
        screen.type("Casa")

        // the secondary voice, from its list
        screen.click(">")
        screen.click("${uk.name} - Male")
        // Picking the voice returns to the pack editor, which then shows the choice.
        settle(screen) { "Custom voice" in screen.texts() }
        assertTrue(screen.texts().toString(), "${uk.name} - Male" in screen.texts())

        // number 7's clip
        screen.click("7")
        // The permission is granted before the record button is touched, and a press followed by a
        // release makes one recording.
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screen.touch("Hold to record", MotionEvent.ACTION_DOWN)
        screen.touch("Hold to record", MotionEvent.ACTION_UP)
        screen.click("")
        screen.click("Save")
        settle(screen) { "Casa" in screen.texts() }
        assertTrue(screen.texts().toString(), "Casa" in screen.texts())
        // A clip is stored as <pack name>/<number>.mp3 under filesDir.
        val clip = File(context.filesDir, "Casa/7.mp3")
        assertTrue(clip.exists())

        // the game, with the pack chosen, plays 7's clip and speaks the others with the secondary voice
        screen.click("Casa")
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every data source gets default media info so the shadow players accept the clip, and
        // each created player is collected so its source can be read later.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow -> players.add(shadow) }
        settings.prefs.edit().putFloat("Timer", 15.1f).commit()
        val game = MainViewModel(context, settings, VoiceStore(context), AppComponent(), PurchaseRepository(), NumberStore(context), SoundPlayer())
        game.loadVoice()
        // loadVoice finishes later, so the test waits until the pack is set.
        settle(screen) { game.voicePack != null }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        while (game.currentNumber.value?.first != 7) game.togglePlayPause() // manual calling up to 7
        // The most recent player was given the clip file, so 7 was played from the recording,
        // while the text voice is the secondary one chosen.
        assertEquals(DataSource.toDataSource(clip.absolutePath), players.last().dataSource)
        assertEquals(uk, tts.currentVoice)

        // renamed, it stays the caller voice with its clips
        screen.click("Edit")
        // "Delete voice" appearing shows that the edit screen is open.
        settle(screen) { "Delete voice" in screen.texts() }
        screen.type("Casita")
        screen.click("Save")
        settle(screen) { "Casita" in screen.texts() }
        // The selected voice follows the new name, and the clip moves to the new folder.
        assertEquals("Casita", settings.selectedVoice)
        val renamed = File(context.filesDir, "Casita/7.mp3")
        assertTrue(renamed.exists())

        // then deleting it
        screen.click("Edit")
        settle(screen) { "Delete voice" in screen.texts() }
        screen.click("Delete voice")
        settle(screen) { "Casita" !in screen.texts() }
        assertFalse(screen.texts().toString(), "Casita" in screen.texts())
        // Deleting removes both the row and the clip file.
        assertFalse(renamed.exists())
    }
}
