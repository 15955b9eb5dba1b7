/*
 * Opens CardActivity with a card code and a list of called numbers, and reads a win from whether
 * the result icon is visible. The card code holds two digits per cell. The first case stores the X
 * pattern and checks a 75-ball card against it. The second shows that a 90-ball card, even with a
 * pattern stored, needs all of its numbers called.
 */
package com.sytadex.tallera.ui.result

import android.content.Intent
import android.view.View
import app.voice.VoiceRepository
import androidx.core.content.edit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    // a 75-ball card: cell (row, column) holds row * 5 + column + 1, the centre is free
    private val card75 = (0 until 25).joinToString("") { if (it == 12) "00" else "%02d".format(it + 1) }

    private fun resultShown(code: String, called: List<Int>): Boolean {
        val intent = Intent(app, CardActivity::class.java).putExtra("cardCode", code).putExtra("calledNumbers", called.toIntArray())
        val activity = Robolectric.buildActivity(CardActivity::class.java, intent).setup().get()
        // A visible result icon counts as a win.
        return activity.findViewById<View>(com.sytadex.tallera.R.id.resultIcon)!!.visibility == View.VISIBLE
    }

    @Test
    fun aPatternCardWinsWhenThePatternCellsAreCalled() {
        VoiceRepository(app).prefs.edit(commit = true) { putString("pattern", "X") }
        val xCells = listOf(1, 5, 7, 9, 17, 19, 21, 25) // (0,0) (0,4) (1,1) (1,3) (3,1) (3,3) (4,0) (4,4)
        // The extra 40 does not stop the win, and removing 19 from the X cells loses.
        assertEquals(true, resultShown(card75, xCells + 40))
        assertEquals(false, resultShown(card75, xCells - 19))
    }

    @Test
    fun aNinetyBallCardWinsWhenEveryNumberIsCalled() {
        VoiceRepository(app).prefs.edit(commit = true) { putString("pattern", "X") } // patterns are for 75 balls only
        val numbers = (76..90).toList()
        // Twelve "00" cells followed by the 15 numbers 76 to 90.
        val card90 = "00".repeat(12) + numbers.joinToString("") { "%02d".format(it) }
        assertEquals(true, resultShown(card90, numbers))
        // One number missing, 90, is enough to lose.
        assertEquals(false, resultShown(card90, numbers - 90))
    }
}
