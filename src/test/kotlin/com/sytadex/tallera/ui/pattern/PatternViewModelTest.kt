/*
 * Checks PatternViewModel against a VoiceRepository: the list of items follows BingoPatternEnum,
 * nothing saved reads as FULL, and selecting PLUS then saving stores the pattern with its cells. A
 * new view model on the same repository reads PLUS back.
 */
package com.sytadex.tallera.ui.pattern

import app.ui.compose.PatternSaved
import app.ui.compose.SavePatternRef
import app.ui.compose.SelectPatternRef
import app.voice.VoiceRepository
import model.BingoPatternEnum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PatternViewModelTest {
    private val repository = VoiceRepository(RuntimeEnvironment.getApplication())

    @Test
    fun selectingAndSavingStoresThePatternWithItsCells() {
        val vm = PatternViewModel(repository)
        assertEquals(BingoPatternEnum.entries, vm.patternItems.map { it.pattern })
        assertEquals(BingoPatternEnum.FULL, vm.patternState.value) // nothing saved yet

        // the screen's callbacks, as PatternScreenContent binds them
        SelectPatternRef(1, vm, PatternViewModel::class.java, "selectPattern", "", 0).invoke(BingoPatternEnum.PLUS)
        SavePatternRef(0, vm, PatternViewModel::class.java, "savePattern", "", 0).invoke()

        assertEquals(PatternSaved.INSTANCE, vm.selectedPattern.value)
        val saved = repository.pattern
        assertEquals(BingoPatternEnum.PLUS, saved.type)
        // The PLUS cells are row 2 and column 2 without the centre (2, 2): 4 + 4 = 8 cells, in row
        // order.
        assertEquals(listOf(0 to 2, 1 to 2, 2 to 0, 2 to 1, 2 to 3, 2 to 4, 3 to 2, 4 to 2), saved.cells)
        assertEquals(BingoPatternEnum.PLUS, PatternViewModel(repository).patternState.value)
    }
}
