/*
 * Follows the app from its launcher entry to a running game. The launch intent must name
 * IntroActivity, and a click on its logo starts activities, one of which is MainActivity. That
 * intent then starts the game screen. The test prints the screen's texts and saves screenshots,
 * then plays for seven seconds. It checks the counter and that the Tracking log holds a new-game
 * event and a games entry.
 */
package com.sytadex.tallera.ui.game

import com.sytadex.tallera.ui.ComposeScreen
import com.sytadex.tallera.ui.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class MainActivityTest {
    @Test
    fun launcherLeadsToTheGameScreenOfA75BallGame() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(IntroActivity::class.java.name, launch.component!!.className)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, launch).setup().get()
        // ComposeScreen resets the Compose dispatcher for this test; its click finds the logo by
        // text or description.
        ComposeScreen(intro).idle().click("logo")
        // Two started intents are taken because the game's may not be the first one started.
        val started = listOf(shadowOf(app).nextStartedActivity, shadowOf(app).nextStartedActivity)
        val game = started.first { it?.component?.className == MainActivity::class.java.name }
        val activity = GameScreens.start(game)
        val texts = GameScreens.texts(activity)
        println("Game screen texts: $texts")
        println("Screenshot: ${GameScreens.screenshot(activity, "game-screen")}")
        assertTrue(texts.toString(), "Balls called: 0 of 75" in texts)
        assertTrue(texts.toString(), listOf("B", "I", "N", "G", "O", "1", "75", "Play").all { it in texts })

        // Play: the timer (3 s by default) calls the numbers onto the board.
        GameScreens.click(activity, "Play")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(7))
        println("Game screen texts, playing: ${GameScreens.texts(activity)}")
        println("Screenshot: ${GameScreens.screenshot(activity, "game-playing")}")
        // Seven seconds at the default timer must give exactly two calls.
        assertTrue("Balls called: 2 of 75" in GameScreens.texts(activity))
        // The events are read from Robolectric's log under the Tracking tag.
        val tracked = ShadowLog.getLogsForTag("Tracking").map { it.msg }
        assertTrue(tracked.toString(), tracked.any { it.startsWith("event New Game") } && tracked.any { "Games" in it })
    }
}
