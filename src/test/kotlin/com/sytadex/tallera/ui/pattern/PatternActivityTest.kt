/*
 * Checks PatternActivity on a real Compose screen: selecting the FRAME tile and saving stores that
 * pattern in VoiceRepository and finishes the activity. A tall screen with native graphics shows
 * every tile's name and lets the icons' pixels be read to compare their colours.
 */
package com.sytadex.tallera.ui.pattern

import android.graphics.BitmapFactory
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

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
        // The outer ring of a 5 × 5 card: 5 + 5 in the top and bottom rows plus 3 + 3 in the side
        // columns = 16 cells.
        assertEquals(16, saved.cells.size) // the card's outer ring
    }

    @Test
    @Config(qualifiers = "w400dp-h1200dp") // every tile on screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachTileShowsItsNameAndAColourOfItsOwn() {
        val activity = Robolectric.buildActivity(PatternActivity::class.java).setup().get()
        val names = BingoPatternEnum.entries.map { activity.getString(it.labelRes) }
        // All twelve patterns have distinct labels.
        assertEquals(12, names.toSet().size)
        assertTrue(ComposeScreen(activity).idle().texts().containsAll(names + "Full card"))
        // With native graphics, a decoded resource has real pixels to compare.
        fun picture(id: Int) = BitmapFactory.decodeResource(activity.resources, id)
        val items = activity.viewModel.value.patternItems
        // twelve colours; each selected form has another colour at its edge
        assertEquals(12, items.map { picture(it.icon).getPixel(24, 24) }.toSet().size)
        // The corner pixel of each selected icon differs from its plain icon.
        assertTrue(items.all { picture(it.icon).getPixel(0, 0) != picture(it.selectedIcon).getPixel(0, 0) })
    }
}
