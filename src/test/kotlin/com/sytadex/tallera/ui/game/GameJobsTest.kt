/*
 * Runs MainActivity under Robolectric with native graphics and checks the game's jobs end to end.
 * These are calling numbers by hand and by timer, restarting with its wait, closing, cycling the
 * display, the layout of the bar and board, the camera permission dialog, and printing. Each test
 * seeds the bingoPreferences settings through GameScreens.prefs before GameScreens.start, then
 * drives the screen with GameScreens' click, tap and bounds helpers and advances time on the main
 * looper. Printing runs with CapturingPrintManager as the PrintManager shadow, which keeps the
 * adapter for the test to write.
 */
package com.sytadex.tallera.ui.game

import android.Manifest
import android.content.pm.PackageManager
import app.bingo.BallStatus
import app.bingo.DisplayMode
import com.sytadex.tallera.ui.game.GameScreens.click
import com.sytadex.tallera.ui.game.GameScreens.texts
import modes.GameMode
import androidx.compose.ui.geometry.Offset
import com.sytadex.tallera.ui.pattern.PatternActivity
import com.sytadex.tallera.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import tallera.ui.actions.DeferredAction
import java.time.Duration
import java.io.File
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameJobsTest {
    /**
     * Counts every ball whose status is not NO_CALLED, so the last, recent and older calls all
     * count.
     */
    private fun called(activity: MainActivity) = activity.viewModel.board.balls.count { (it as app.bingo.Ball).status != BallStatus.NO_CALLED }

    @Test
    fun inManualModeEachPressCallsOneNumberAndShowsIt() {
        // With this Timer value the test expects each press to call exactly one number and nothing
        // to be called by time alone.
        GameScreens.prefs().edit().putFloat("Timer", 15.1f).commit()
        val activity = GameScreens.start()
        click(activity, "Play")
        val last = activity.viewModel.board.lastBall
        assertEquals(1, called(activity))
        assertTrue(texts(activity).toString(), "Balls called: 1 of 75" in texts(activity))
        // The called ball is shown as its letter joined to its number, for example B12 for 12 on
        // the 75-ball board.
        assertTrue(texts(activity).toString(), "${activity.viewModel.board.getLetter(last)}$last" in texts(activity))
        click(activity, "Next ball")
        assertEquals(2, called(activity))
    }

    @Test
    fun withAOneSecondTimerPlayCallsNumbersUntilPaused() {
        GameScreens.prefs().edit().putFloat("Timer", 1f).commit()
        val activity = GameScreens.start()
        click(activity, "Play")
        // With a one-second timer, 3.5 s must give three calls; the extra half second keeps the
        // check away from a tick.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(3, called(activity))
        click(activity, "Pause")
        // Five more seconds without a new call show that the pause stops the timer, not just the
        // display.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(3, called(activity))
        assertTrue(texts(activity).toString(), "Resume" in texts(activity))
    }

    @Test
    fun restartThroughItsDialogEmptiesTheBoardAndStartsTheWait() {
        GameScreens.prefs().edit().putFloat("Timer", 15.1f).commit()
        val activity = GameScreens.start()
        click(activity, "Play")
        click(activity, "Restart")
        assertTrue(texts(activity).toString(), "Restart the game?" in texts(activity))
        // The confirm button has the same label as the bar button; GameScreens.click takes the
        // last clickable match across the windows, which is the dialog's.
        click(activity, "Restart")
        assertEquals(0, called(activity))
        // Confirming the restart stores the wait's start time in WaitTimestamp.
        assertTrue(GameScreens.prefs().getLong("WaitTimestamp", 0L) > 0)
        // The status panel counts the wait down instead of offering a new game.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After 2 s the countdown must read 14:5x, so the wait started at 15 minutes.
        assertTrue(texts(activity).toString(), texts(activity).any { it.matches(Regex("14:5[0-9]")) })
    }

    @Test
    fun closingTheGameShutsItsSpeechDownAndStopsTheWait() {
        // A wait begun now makes remainingSeconds count down, so an unchanged value after destroy
        // shows the countdown stopped.
        GameScreens.prefs().edit().putLong("WaitTimestamp", System.currentTimeMillis()).commit()
        val game = Robolectric.buildActivity(MainActivity::class.java).setup()
        val viewModel = game.get().viewModel
        // Taken right after setup, the last TextToSpeech instance created is the game's own.
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        game.pause().stop().destroy()
        val left = viewModel.remainingSeconds.value
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(speech.isShutdown)
        assertEquals(left, viewModel.remainingSeconds.value)
    }

    /** In each display mode Pattern opens the pattern screen, and a tap on the game cycles the display (kept for a new activity). */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun patternOpensThePatternScreenAndATapOnTheGameCyclesTheDisplay() {
        GameScreens.prefs().edit().putFloat("Timer", 15.1f).commit()
        val activity = GameScreens.start()
        click(activity, "Play")
        // The centre of the decor view is on the game area, away from the bar; a tap there cycles
        // the display mode.
        val centre = activity.window.decorView.let { Offset(it.width / 2f, it.height / 2f) }
        // From the default mode, each centre tap moves to the next mode: ONLY_BALL, ONLY_BOARD,
        // then back to BALL_BOARD; Pattern is tapped first in every mode.
        for (next in listOf(DisplayMode.ONLY_BALL, DisplayMode.ONLY_BOARD, DisplayMode.BALL_BOARD)) {
            GameScreens.tap(activity, GameScreens.bounds(activity, "Pattern").center)
            // nextStartedActivity takes the intent off the queue, so each round checks a new
            // start.
            assertEquals(PatternActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            GameScreens.tap(activity, centre)
            assertEquals(next, activity.viewModel.displayMode.value)
        }
        // One more tap sets ONLY_BALL, and a new MainActivity must start in that mode, so the mode
        // outlives the activity.
        GameScreens.tap(activity, centre)
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(DisplayMode.ONLY_BALL, again.viewModel.displayMode.value)
    }

    /** Stopped, playing and paused: the play control covers no bar button nor the counter; a touch at each button's centre does its job. */
    private fun theBarAndTheCounterStayClearOfThePlayControl() {
        GameScreens.prefs().edit().putFloat("Timer", 1f).commit()
        val activity = GameScreens.start()
        // Each round checks the layout in the state it names, then moves on. Play is tapped to
        // start; in the Pause round Settings is tapped instead, which pauses the game; Resume is
        // then tapped to restart it.
        for (control in listOf("Play", "Pause", "Resume")) {
            val texts = texts(activity)
            // Only the bar buttons present in this state are checked, together with the counter
            // text shown at that moment.
            for (part in listOf("Restart", "Settings", "Scan ticket").filter { it in texts } + texts.first { it.startsWith("Balls called") })
                assertFalse("$control covers $part", GameScreens.bounds(activity, control).overlaps(GameScreens.bounds(activity, part)))
            if (control == "Pause") { // the settings, which pause the game
                GameScreens.tap(activity, GameScreens.bounds(activity, "Settings").center)
                assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult?.intent?.component?.className)
            } else GameScreens.tap(activity, GameScreens.bounds(activity, control).center)
            // One second lets the one-second timer tick and the screen change before the next
            // state is read.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        GameScreens.tap(activity, GameScreens.bounds(activity, "Scan ticket").center)
        // Scan ticket must ask for the camera permission; the request is checked here, not
        // answered.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
        GameScreens.tap(activity, GameScreens.bounds(activity, "Restart").center)
        assertTrue(texts(activity).toString(), "Restart the game?" in texts(activity))
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun inPortraitTheBarAndTheCounterStayClearOfThePlayControl() = theBarAndTheCounterStayClearOfThePlayControl()

    @Test
    @Config(qualifiers = "w720dp-h360dp-land-xhdpi")
    fun inLandscapeTheBarAndTheCounterStayClearOfThePlayControl() = theBarAndTheCounterStayClearOfThePlayControl()

    @Test
    @Config(qualifiers = "w720dp-h360dp-land-xhdpi")
    fun inLandscapeEveryBoardNumberGetsACellAsTallAsItsText() {
        // As the expected counts show, BingoMode 0 is the 75-ball board and 1 the 90-ball board.
        for (mode in listOf(0, 1)) {
            GameScreens.prefs().edit().putInt("BingoMode", mode).commit()
            val activity = GameScreens.start()
            for (display in listOf(DisplayMode.BALL_BOARD, DisplayMode.ONLY_BOARD)) {
                activity.viewModel.displayMode.value = display
                GameScreens.idle()
                // Only all-digit texts are kept; a count of exactly 75 or 90 means each board
                // number has one layout.
                val numbers = GameScreens.textLayouts(activity).filter { it.layoutInput.text.text.matches(Regex("\\d+")) }
                assertEquals("$display", if (mode == 0) 75 else 90, numbers.size)
                // A number fails if its text overflowed the cell's height or was given no height
                // at all.
                assertTrue("$display", numbers.none { it.didOverflowHeight || it.size.height == 0 })
            }
        }
    }

    @Test
    fun refusingTheCameraShowsThePermissionDialog() {
        val activity = GameScreens.start()
        click(activity, "Scan ticket")
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The denial is sent through onRequestPermissionsResult with the request's own code and
        // permissions, as the system would send it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        GameScreens.idle()
        assertTrue(texts(activity).toString(), "Camera access" in texts(activity))
        click(activity, "Cancel")
        // Cancel must hide the dialog by clearing showPermissionDialog.
        assertEquals(false, activity.viewModel.showPermissionDialog.value)
    }

    @Test
    @Config(shadows = [CapturingPrintManager::class])
    fun printingHandsTheTicketsToThePrintManager() {
        val activity = GameScreens.start()
        var done = false
        // DeferredAction is run at once with 5 and MODE75, and its callback sets done.
        DeferredAction(5, activity, GameMode.MODE75, { done = true }).invoke()
        val adapter = CapturingPrintManager.printed!!
        // the print framework asks for the document again on each change of paper or preview
        repeat(2) {
            val out = File.createTempFile("tickets", ".pdf")
            val fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE)
            // The empty callback ignores the result, so the written file is what gets checked.
            adapter.onWrite(arrayOf(PageRange.ALL_PAGES), fd, null, object : PrintDocumentAdapter.WriteResultCallback() {})
            // A PDF header and the "75 balls" text show that the adapter wrote a full document on
            // every pass.
            assertTrue(out.readText().startsWith("%PDF") && "75 balls" in out.readText())
        }
        assertTrue(done)
    }
}

/** Keeps the document a print request hands over (Robolectric has no print service). */
@Implements(PrintManager::class)
class CapturingPrintManager {
    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        printed = adapter
        return null
    }

    companion object {
        /**
         * Kept in the companion so the test can read it after the shadowed call; it holds the last
         * adapter until another print replaces it.
         */
        var printed: PrintDocumentAdapter? = null
    }
}
