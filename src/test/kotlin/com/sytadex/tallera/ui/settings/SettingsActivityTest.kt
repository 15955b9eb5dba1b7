/*
 * Checks SettingsActivity on a tall screen. It shows the settings stored in VoiceRepository, and
 * it writes each change back at once. A Pro user's change of numbers mode is returned to the game
 * as a resetGame result. Buy Pro gives Pro only when the purchase is marked as paid.
 */
package com.sytadex.tallera.ui.settings

import com.sytadex.tallera.ui.ComposeScreen
import android.app.Activity
import android.content.Intent
import app.bingo.DisplayMode
import app.voice.VoiceRepository
import modes.GameMode
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val settings = VoiceRepository(context)

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun aProUsersNumbersModeChangeGoesBackAsAReset() {
        settings.prefs.edit().putBoolean("proUser", true).commit()
        // as the game's settings launcher (SettingsContract) opens it
        val intent = Intent(context, SettingsActivity::class.java).putExtra("gameInProgress", true).putExtra("gameIsWaiting", false)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        val screen = ComposeScreen(activity)
        assertTrue("Numbers: 75" in screen.texts())

        // the board display screen and back
        screen.click("Board display: ball and board")
        screen.click("ball only")
        // The display mode is stored as soon as it is picked.
        assertEquals(DisplayMode.ONLY_BALL, settings.boardMode)
        screen.click("") // the bar's back arrow

        screen.click("Numbers: 75")
        // As a Pro user, one click switches to 90 balls.
        assertEquals(GameMode.MODE90, settings.bingoMode)
        activity.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The numbers change goes back to the game as RESULT_OK with resetGame set.
        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra("resetGame", false))
    }

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun itShowsTheStoredSettings() {
        settings.setBingoMode(GameMode.MODE90)
        settings.setVoice("SILENCE", false)
        // The display mode is stored as its ordinal.
        settings.prefs.edit().putInt("BoardMode", DisplayMode.ONLY_BALL.ordinal).putFloat("Timer", 7f).commit()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val texts = ComposeScreen(activity).texts()
        // The timer appears with one decimal place: 7f is shown as "7.0 s".
        assertTrue(texts.toString(), texts.containsAll(listOf("Numbers: 90", "Board display: ball only", "Caller voice: No voice", "7.0 s")))
    }

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun buyInTheProMessageIsRefusedUnpaidAndMakesAPaidUserPro() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val screen = ComposeScreen(activity)
        val dialog = ComposeScreen { ShadowDialog.getLatestDialog().window!!.decorView }
        screen.click("Numbers: 75")
        // Without a purchase, Buy Pro leaves proUser unset.
        dialog.click("Buy Pro")
        assertFalse(settings.prefs.getBoolean("proUser", false))

        screen.click("Numbers: 75")
        // The purchase is marked paid only for this click and cleared in finally.
        Purchases.sharedInstance.markPaidForTest("bingo_pro_licence")
        try {
            dialog.click("Buy Pro")
        } finally {
            Purchases.sharedInstance.markPaidForTest("bingo_pro_licence", false)
        }
        assertTrue(settings.prefs.getBoolean("proUser", false))
        // Once the user is Pro, the Get Pro entry is no longer shown.
        assertFalse(screen.texts().toString(), "Get Pro" in screen.texts())
    }
}
