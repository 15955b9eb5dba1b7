/*
 * Checks WalkthroughActivity's three pages, its buttons and the look of its page dots under
 * Robolectric. Each test starts the activity fresh and idles the Compose screen before reading it.
 * The first test sets the 90-number mode beforehand, so the page images come from that mode.
 */
package com.sytadex.tallera.ui.walkthrough

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import app.voice.VoiceRepository
import com.sytadex.tallera.R
import com.sytadex.tallera.ui.ComposeScreen
import modes.GameMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class WalkthroughActivityTest {
    private fun start() = Robolectric.buildActivity(WalkthroughActivity::class.java).setup().get()

    @Test
    fun theThreePagesFollowEachOtherAndTheLastButtonFinishes() {
        // Set before the activity starts, so its repository reads MODE90.
        VoiceRepository(RuntimeEnvironment.getApplication()).setBingoMode(GameMode.MODE90)
        val activity = start()
        val screen = ComposeScreen(activity).idle(500)
        assertEquals(listOf(R.drawable.walkthrough_90_1, R.drawable.walkthrough_90_2, R.drawable.walkthrough_90_3),
            (0..2).map { WalkthroughActivity.getPageImage(activity, it, activity.viewModel.repository.bingoMode) })

        val titles = mutableListOf<String>()
        for (button in listOf("Next", "Next", "Start")) {
            // The title is read before each click, as the one text starting with Call, Check or
            // Choose.
            titles += screen.texts().first { it.startsWith("Call") || it.startsWith("Check") || it.startsWith("Choose") }
            screen.click(button).idle(1000)
        }
        assertEquals(listOf("Call the numbers", "Check the cards", "Choose a pattern"), titles)
        // Start on the last page finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipFinishes() {
        val activity = start()
        val screen = ComposeScreen(activity).idle(500)
        assertFalse(activity.isFinishing)
        screen.click("Skip")
        assertTrue(activity.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCurrentPagesDotStandsOutFromTheGroundAndTheOtherDots() {
        val activity = start()
        val screen = ComposeScreen(activity).idle(500)
        val decor = activity.window.decorView
        // The whole window is drawn into a bitmap so that pixel colours can be read.
        val picture = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        // the 5dp dots, 4dp apart, start 32dp from the left and end 12dp above the title
        val dp = activity.resources.displayMetrics.density
        val y = (screen.bounds("Call the numbers").top - 14.5f * dp).toInt()
        // The first dot's centre is at 32 + 2.5 = 34.5dp and the second's at 32 + 5 + 4 + 2.5 =
        // 43.5dp, while 60dp lies past the third dot, on the ground.
        val (current, other, ground) = listOf(34.5f, 43.5f, 60f).map { Color.luminance(picture.getPixel((it * dp).toInt(), y)) }
        // The current dot must be brighter than both the other dot and the ground by more than
        // half the luminance range.
        assertTrue("$current $other $ground", current - ground > 0.5f && current - other > 0.5f)
    }
}
