package com.sytadex.tallera.ui.game

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class MainActivityTest {
    @Test
    fun launcherShowsTheGameScreenOfA75BallGame() {
        val activity = GameScreens.start()
        val texts = GameScreens.texts(activity)
        println("Game screen texts: $texts")
        println("Screenshot: ${GameScreens.screenshot(activity, "game-screen")}")
        assertTrue(texts.toString(), "Balls called: 0 of 75" in texts)
        assertTrue(texts.toString(), listOf("B", "I", "N", "G", "O", "1", "75", "Play").all { it in texts })
    }
}
