/*
 * Drives MainViewModel under Robolectric: each case presses togglePlayPause, moves the main
 * looper's virtual clock with idle, then reads what the view model published and what NumberStore
 * persisted. The Timer preference picks the calling mode: 15.1 seconds gives manual calling, one
 * number per press, while 1 second lets delayed main-looper tasks draw numbers on their own.
 * saved() parses the stored colon-separated string, so persistence is checked apart from the view
 * model's state. Each case writes its settings before viewModel() builds the view model it checks.
 */
package com.sytadex.tallera.ui.game

import analytics.AppComponent
import android.media.MediaPlayer
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import androidx.datastore.preferences.core.edit
import app.bingo.Ball
import app.bingo.BallStatus
import app.bingo.CustomVoice
import app.bingo.PlaybackState
import app.voice.VoiceRepository
import app.voice.dataStore
import data.NumberStore
import data.PurchaseRepository
import data.VoiceStore
import game.Highlight
import java.io.File
import java.time.Duration
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.util.DataSource
import sound.SoundPlayer

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same repository and store objects are handed to every view model built here, so prefs
     * written through them are what the view model reads.
     */
    private val settings = VoiceRepository(context)
    private val numbers = NumberStore(context)

    /**
     * Every collaborator except settings and numbers is built fresh for each view model.
     */
    private fun viewModel() =
        MainViewModel(context, settings, VoiceStore(context), AppComponent(), PurchaseRepository(), numbers, SoundPlayer())

    /**
     * commit() writes synchronously, so the timer is in place before the next view model is built
     * or the next press.
     */
    private fun setTimer(seconds: Float) = settings.prefs.edit().putFloat("Timer", seconds).commit()

    /**
     * A missing or empty string splits into one empty part, which the filter drops, giving an
     * empty list; "12:40" gives [12, 40]. The cases treat the list's order as calling order, for
     * example through calls.last().
     */
    private fun saved(): List<Int> =
        numbers.prefs.getString(numbers.key, "")!!.split(":").filter { it.isNotEmpty() }.map { it.toInt() }

    /**
     * Maps each ball's number to its status; the cast fails if the view holds anything other than
     * Ball.
     */
    private fun MainViewModel.statuses() = historyNumbersView.value!!.associate { (it as Ball).value to it.status }

    /**
     * idleFor advances the main looper's virtual clock and runs every task due by then; with 0 it
     * runs only tasks that are already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun callsByHandUntilTheBoardIsFull() {
        setTimer(15.1f) // manual: each press calls one number
        val vm = viewModel()
        repeat(76) { vm.togglePlayPause() } // one press more than the board holds

        val calls = saved()
        assertEquals(75, calls.size)
        assertEquals((1..75).toSet(), calls.toSet())
        // remainingCountView counts calls made, not numbers left: it reads 75 here after 75 calls
        // and 0 on a fresh board.
        assertEquals(75, vm.remainingCountView.value)
        // The state stays MANUAL once the board is full.
        assertEquals(PlaybackState.MANUAL, vm.playState.value)
        val last = calls.last()
        assertEquals(last to vm.board.getLetter(last), vm.currentNumber.value)
        val statuses = vm.statuses()
        assertEquals(BallStatus.LAST_CALLED, statuses[last])
        // The last call is LAST_CALLED, the four before it (indices 70 to 73) are LAST_4_CALLED
        // and the first 70 are CALLED: 1 + 4 + 70 = 75.
        calls.subList(70, 74).forEach { assertEquals(BallStatus.LAST_4_CALLED, statuses[it]) }
        calls.subList(0, 70).forEach { assertEquals(BallStatus.CALLED, statuses[it]) }
        // Highlight holds the three calls before the last one, newest first: indices 73, 72 and
        // 71.
        assertEquals(Highlight(calls[73], calls[72], calls[71]), vm.highlightState.value)
    }

    @Test
    fun timerCallsAfterItsDelayAndStopsWhenPaused() {
        // With a 1-second timer the first call comes after 1000 ms. There is none at 999 ms, one
        // at 1000 ms and two at 2000 ms.
        setTimer(1f)
        val vm = viewModel()
        vm.togglePlayPause()
        assertEquals(PlaybackState.PLAYING, vm.playState.value)
        idle(999)
        assertEquals(0, vm.remainingCountView.value)
        idle(1)
        assertEquals(1, vm.remainingCountView.value)
        idle(1000)
        assertEquals(2, vm.remainingCountView.value)

        // Pausing stops the delayed calls: 5 seconds later both the count and the stored list
        // still hold 2.
        vm.togglePlayPause()
        assertEquals(PlaybackState.PAUSED, vm.playState.value)
        idle(5000)
        assertEquals(2, vm.remainingCountView.value)
        assertEquals(2, saved().size)
    }

    @Test
    fun newViewModelRestoresTheCallsPaused() {
        setTimer(15.1f)
        val first = viewModel()
        repeat(5) { first.togglePlayPause() }
        val calls = saved()

        // A second view model on the same stores restores the five calls but comes up PAUSED, and
        // the last stored call becomes the current number.
        val vm = viewModel()
        assertEquals(PlaybackState.PAUSED, vm.playState.value)
        assertEquals(5, vm.remainingCountView.value)
        assertEquals(calls.last(), vm.currentNumber.value!!.first)
        val statuses = vm.statuses()
        calls.forEach { assertTrue(statuses[it] != BallStatus.NO_CALLED) }
        // the game goes on without calling a restored number again
        repeat(70) { vm.togglePlayPause() }
        // The 5 restored calls plus 70 new ones give all 75 numbers, with no number stored twice.
        assertEquals((1..75).toSet(), saved().toSet())
        assertEquals(75, saved().size)

        // a stored part that is not a number is skipped
        numbers.prefs.edit().putString(numbers.key, "12:x:40").commit()
        // "12:x:40" restores two calls, 12 and 40, and 40 becomes current because it is last.
        val restored = viewModel()
        assertEquals(2, restored.remainingCountView.value)
        assertEquals(40, restored.currentNumber.value!!.first)
    }

    @Test
    fun restartClearsTheCallsAndKeepsTheSettings() {
        setTimer(15.1f)
        // proUser is set so the case can show that restart leaves it alone.
        settings.prefs.edit().putBoolean("proUser", true).commit()
        val vm = viewModel()
        repeat(3) { vm.togglePlayPause() }

        vm.restart(true)

        // restart empties the stored list as well as the view state, so a view model built
        // afterwards also starts at 0.
        assertTrue(saved().isEmpty())
        assertEquals(0, vm.remainingCountView.value)
        // STOPPED after a restart, unlike PAUSED after a restore.
        assertEquals(PlaybackState.STOPPED, vm.playState.value)
        assertTrue(vm.statuses().values.all { it == BallStatus.NO_CALLED })
        assertEquals(true, settings.prefs.getBoolean("proUser", false))
        assertEquals(15.1f, settings.prefs.getFloat("Timer", 3f))
        assertEquals(0, viewModel().remainingCountView.value)
    }

    @Test
    fun announcementPrefersThePackFileThenTheBundledClipThenSpeech() {
        // The shadow of every MediaPlayer created is recorded in order, so players.last() belongs
        // to the latest announcement.
        val players = mutableListOf<ShadowMediaPlayer>()
        // Supplies media info for any data source, which Robolectric's ShadowMediaPlayer needs
        // before a player can use that source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow -> players.add(shadow) }
        runBlocking {
            // Stores a custom voice "pack" in the DataStore the repository reads; its second
            // value, REAL_VOICE_EN, is also the recorded voice chosen below. runBlocking waits
            // until the edit is written.
            context.dataStore.edit { it[VoiceRepository.VOICES_KEY] = CustomVoice.toJson(listOf(CustomVoice("pack", "REAL_VOICE_EN"))) }
        }
        // The pack's folder in filesDir gets an empty mp3 for each of the numbers 1 to 75.
        val pack = File(context.filesDir, "pack").apply { mkdirs() }
        (1..75).forEach { File(pack, "$it.mp3").writeText("") }
        settings.setVoice("pack", true)
        setTimer(15.1f)
        // The voice is registered with the text-to-speech shadow so that it can later be chosen by
        // the name en-gb-x-test.
        val speech = Voice("en-gb-x-test", Locale.UK, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet())
        ShadowTextToSpeech.addVoice(speech)
        val vm = viewModel()
        // The shadow of the TextToSpeech the view model created, used to read what it spoke and
        // with which voice.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

        // the pack, then a recorded voice while the pack's load still waits (on the main looper):
        // the recorded voice stays
        thread { vm.loadVoice() }.join()
        settings.setVoice("REAL_VOICE_EN", false)
        vm.loadVoice()
        // idle() runs the pack load that was left waiting on the main looper only now, after the
        // recorded voice was loaded; the null voicePack shows that the older load did not replace
        // it.
        idle()
        assertEquals(null, vm.voicePack)

        settings.setVoice("pack", true)
        vm.loadVoice()
        // Polls up to 100 times, 20 ms apart (about 2 seconds), running main-looper tasks each
        // time, because the load finishes off the test thread.
        repeat(100) { if (vm.voicePack == null) { Thread.sleep(20); idle() } }
        assertNotNull(vm.voicePack)

        // the pack holds a file for the number
        vm.togglePlayPause()
        var n = vm.currentNumber.value!!.first
        // The player's source is compared as a DataSource built from the file's absolute path.
        assertEquals(DataSource.toDataSource(File(pack, "$n.mp3").absolutePath), players.last().dataSource)

        // no pack file: the pack's secondary voice, a bundled clip
        pack.listFiles()!!.forEach { it.delete() }
        // With every pack file deleted, the next call uses a raw resource named "usa_" plus the
        // lowercased letter and the number, for example usa_b7 for B 7. getIdentifier returns 0
        // when there is no such resource.
        vm.togglePlayPause()
        n = vm.currentNumber.value!!.first
        val letter = vm.board.getLetter(n).lowercase()
        val clip = context.resources.getIdentifier("usa_$letter$n", "raw", context.packageName)
        assertTrue(clip != 0)
        assertEquals(clip, players.last().sourceResId)
        assertEquals(null, tts.lastSpokenText)

        // a text-to-speech voice
        settings.setVoice("en-gb-x-test", false)
        vm.loadVoice()
        // Players counted before the call, so the last assertion shows that a text-to-speech
        // announcement creates no MediaPlayer.
        val created = players.size
        vm.togglePlayPause()
        n = vm.currentNumber.value!!.first
        // The spoken text is the letter, a space and the number, for example "B 7".
        assertEquals("${vm.board.getLetter(n)} $n", tts.lastSpokenText)
        assertEquals(speech, tts.currentVoice)
        assertEquals(created, players.size)
    }
}
