/*
 * Exercises SettingsViewModel's numbered actions and setters against real stores on the
 * Robolectric application, then builds a MainViewModel over the same stores to show each change
 * reaches the game. Pro status comes from the "proUser" preference, and the saved-state keys
 * "gameInProgress" and "gameIsWaiting" set the starting situation. NumberStore keeps the called
 * numbers as one colon-joined string, so [4, 8] reads back as "4:8" and an empty string means none
 * were kept.
 */
package com.sytadex.tallera.ui.settings

import analytics.AppComponent
import androidx.lifecycle.SavedStateHandle
import app.bingo.DisplayMode
import app.bingo.ui.BoardModeHandler
import app.settings.ui.NavigateBack
import app.settings.ui.ViewModelAction
import app.settings.ui.ViewModelEventHandler
import app.voice.VoiceRepository
import com.sytadex.tallera.ui.game.MainViewModel
import com.sytadex.tallera.ui.settings.board.SettingsBoardViewModel
import data.NumberStore
import data.PurchaseRepository
import data.VoiceStore
import modes.GameMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sound.SoundPlayer

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val settings = VoiceRepository(context)
    private val numbers = NumberStore(context)
    private val purchases = PurchaseRepository().apply { price = "1,99 €" }

    /**
     * The defaults describe a game in progress that is not waiting; both flags reach the view
     * model only through its SavedStateHandle.
     */
    private fun viewModel(gameInProgress: Boolean = true, isWaiting: Boolean = false) = SettingsViewModel(
        context, SavedStateHandle(mapOf("gameInProgress" to gameInProgress, "gameIsWaiting" to isWaiting)),
        settings, VoiceStore(context), AppComponent(), purchases, numbers,
    )

    /**
     * A fresh game view model reads the stores anew, which is how the tests see what the settings
     * left behind.
     */
    private fun game() = MainViewModel(context, settings, VoiceStore(context), AppComponent(), purchases, numbers, SoundPlayer())

    @Test
    fun numbersModeChangeIsForProUsersOnly() {
        numbers.saveNumbers(listOf(4, 8))
        val unpaid = viewModel()
        // Without the pro flag, action 5 only raises the prompt, and the mode, the saved numbers
        // and the reset flag stay as they were.
        ViewModelEventHandler(5, unpaid)()
        assertEquals(true to "1,99 €", unpaid.coroutineHelper.value)
        assertEquals(GameMode.MODE75, settings.bingoMode)
        assertEquals("4:8", numbers.prefs.getString(numbers.key, ""))
        assertFalse(unpaid.wasReset)

        // commit() writes at once, so the view model built next already finds the flag set.
        settings.prefs.edit().putBoolean("proUser", true).commit()
        val paid = viewModel()
        // As pro, action 5 moves the mode from 75 to 90, clears the called numbers and marks the
        // game as no longer in progress.
        ViewModelEventHandler(5, paid)()
        assertEquals(GameMode.MODE90, settings.bingoMode)
        assertEquals("", numbers.prefs.getString(numbers.key, ""))
        assertFalse(paid.gameInProgress)
        ViewModelEventHandler(4, paid)()
        assertEquals(NavigateBack(true), paid.errorState.value)
        // A 90-number board in the new game confirms that the mode switch reached it.
        assertEquals(90, game().board.size)
    }

    @Test
    fun waitingForANewGameKeepsTheCalledNumbers() {
        numbers.saveNumbers(listOf(4, 8))
        settings.prefs.edit().putBoolean("proUser", true).commit()
        val vm = viewModel(isWaiting = true)
        // While waiting, action 3 gives an empty prompt pair, stores a positive "WaitTimestamp"
        // and ends the in-progress flag.
        ViewModelEventHandler(3, vm)()
        assertEquals(false to "", vm.coroutineHelper.value)
        assertTrue(settings.prefs.getLong("WaitTimestamp", 0) > 0)
        assertFalse(vm.gameInProgress)
        // while waiting, a mode change keeps the numbers of the game that is being waited out
        ViewModelAction(vm, 5)()
        assertEquals("4:8", numbers.prefs.getString(numbers.key, ""))
        // Action 3 through ViewModelAction, which takes its arguments in reverse order, then asks
        // to navigate back with true.
        ViewModelAction(vm, 3)()
        assertEquals(NavigateBack(true), vm.errorState.value)
    }

    @Test
    fun timerAndBoardDisplayReachTheGame() {
        // The timer and the board display are written through two separate view models, then read
        // back by one game.
        viewModel().saveTimer(7.5f)
        val board = SettingsBoardViewModel(settings, AppComponent())
        BoardModeHandler(board)(DisplayMode.ONLY_BALL)
        val game = game()
        assertEquals(7.5f, game.timerSeconds)
        assertEquals(DisplayMode.ONLY_BALL, game.boardState.value)
    }
}
