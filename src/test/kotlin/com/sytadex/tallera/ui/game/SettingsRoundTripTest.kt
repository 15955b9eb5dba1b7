/*
 * Runs a round trip from the game to its settings and back. The game is started with GameScreens
 * and its bottom bar's Settings is clicked. Because Robolectric only records started activities,
 * the SettingsActivity is then built from the recorded intent. After settings are changed, back is
 * pressed and the settings' result is handed to the game by hand. openSettings and back come in
 * pairs: the first only peeks at the recorded start request, so back can still take that request
 * and answer it.
 */
package com.sytadex.tallera.ui.game

import android.os.Looper
import app.bingo.Ball
import app.bingo.BallStatus
import app.bingo.DisplayMode
import com.revenuecat.purchases.Purchases
import com.sytadex.tallera.ui.game.GameScreens.click
import com.sytadex.tallera.ui.game.GameScreens.texts
import com.sytadex.tallera.ui.ComposeScreen
import com.sytadex.tallera.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** From the game to its settings through the bottom bar, and the settings' result back in the game. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1200dp")
class SettingsRoundTripTest {
    /** The bottom bar's Settings: the settings activity the game started, with the game's intent. */
    private fun openSettings(game: MainActivity): Pair<SettingsActivity, ComposeScreen> {
        click(game, "Settings")
        // peek leaves the request queued, so back() can take the same request with
        // nextStartedActivityForResult.
        val intent = shadowOf(game).peekNextStartedActivityForResult().intent
        // Robolectric does not launch started activities, so the settings activity is built and
        // set up from the game's own intent.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        return settings to ComposeScreen(settings)
    }

    /** Back in the settings; its result goes to the game's launcher. */
    private fun back(game: MainActivity, settings: SettingsActivity) {
        settings.onBackPressedDispatcher.onBackPressed()
        GameScreens.idle()
        val request = shadowOf(game).nextStartedActivityForResult
        // receiveResult delivers the settings' result code and intent to the game as if the
        // activity had returned; the idle that follows lets the game apply it.
        shadowOf(game).receiveResult(request.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        GameScreens.idle()
    }

    @Test
    fun theGameReadsTheTimerAndTheDisplaySetInItsSettings() {
        val game = GameScreens.start()
        val (settings, screen) = openSettings(game)
        // 15.1 seconds is the value the other cases use for manual calling.
        screen.slide(15.1f)
        screen.click("Board display: ball and board")
        screen.click("ball only")
        // The control with an empty label leaves the board display screen.
        screen.click("")
        back(game, settings)
        assertEquals(15.1f, game.viewModel.timerSeconds)
        assertEquals(DisplayMode.ONLY_BALL, game.viewModel.displayMode.value)
    }

    @Test
    fun theGamePausesForItsSettingsUntilResume() {
        // A 2-second timer, so one ball is called every 2 seconds of virtual time.
        GameScreens.prefs().edit().putFloat("Timer", 2f).commit()
        val game = GameScreens.start()
        // Counts the balls whose status is anything other than NO_CALLED.
        val called = { game.viewModel.board.balls.count { (it as Ball).status != BallStatus.NO_CALLED } }
        click(game, "Play")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val (settings, _) = openSettings(game)
        // The count is taken after Settings was opened, which paused the game.
        val paused = called()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        back(game, settings)
        // Back in the game, it stays paused until Resume is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(paused, called())
        click(game, "Resume")
        // In 5 seconds with a 2-second period, calls fall at 2 and 4 seconds, so the count grows
        // by two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(paused + 2, called()) // one a period
        click(game, "Pause")
        // After Pause, 6 more seconds bring no calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(paused + 2, called())
    }

    @Test
    fun theSettingsProOfferAfterASubScreenOffersTheVideoAndTheWait() {
        val game = GameScreens.start()
        click(game, "Play")
        val (settings, screen) = openSettings(game)
        screen.click("Board display: ball and board")
        screen.click("") // back from the board display
        // Wraps whichever dialog Robolectric showed last, which is the Pro offer opened by the
        // clicks below.
        val dialog = ComposeScreen { ShadowDialog.getLatestDialog().window!!.decorView }
        screen.click("Numbers: 75")
        dialog.click("Watch a video")
        // No video can be loaded here, so the offer falls back to this toast.
        assertEquals("No video is available right now. Try again later.", ShadowToast.getTextOfLatestToast())
        screen.click("Get Pro")
        dialog.click("Wait 15 min")
        back(game, settings)
        assertTrue(texts(game).toString(), "Balls called: 0 of 75" in texts(game))
        // 900 seconds is the 15-minute wait; the range allows up to 5 seconds to pass before the
        // check.
        assertTrue(game.viewModel.remainingSeconds.value!! in 895..900)
    }

    @Test
    fun aPaidNumbersModeChangeRestartsTheGameOnANinetyBallBoard() {
        GameScreens.prefs().edit().putFloat("Timer", 15.1f).commit()
        val game = GameScreens.start()
        click(game, "Play")
        val (settings, screen) = openSettings(game)
        screen.click("Numbers: 75")
        // markPaidForTest lets the Buy Pro purchase succeed; the finally block clears the purchase
        // again even if the click throws.
        Purchases.sharedInstance.markPaidForTest("bingo_pro_licence")
        try {
            ComposeScreen { ShadowDialog.getLatestDialog().window!!.decorView }.click("Buy Pro")
        } finally {
            Purchases.sharedInstance.markPaidForTest("bingo_pro_licence", false)
        }
        // Now that the user is Pro, the same click switches the numbers mode, which changes the
        // game to 90 balls and resets it.
        screen.click("Numbers: 75")
        back(game, settings)
        assertEquals(90, game.viewModel.board.size)
        assertEquals(90, game.viewModel.maxNumber.intValue)
        assertTrue(texts(game).toString(), "Balls called: 0 of 90" in texts(game))
    }
}
