package com.sytadex.tallera.ui.pattern

import app.voice.VoiceRepository
import com.sytadex.tallera.ui.ComposeScreen
import model.BingoPatternEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PatternActivityTest {
    @Test
    fun pickingAnotherPatternAndSavingStoresItAndCloses() {
        val activity = Robolectric.buildActivity(PatternActivity::class.java).setup().get()
        val screen = ComposeScreen(activity).idle()
        assertTrue(screen.texts().containsAll(listOf("Winning pattern", "Save")))

        // each tile is a clickable box around the clickable picture: take the picture of tile 4
        screen.click(screen.unlabelledClickables()[2 * BingoPatternEnum.FRAME.ordinal + 1]).idle()
        screen.click("Save").idle()

        assertTrue(activity.isFinishing)
        val saved = VoiceRepository(RuntimeEnvironment.getApplication()).pattern
        assertEquals(BingoPatternEnum.FRAME, saved.type)
        assertEquals(16, saved.cells.size) // the card's outer ring
    }
}
