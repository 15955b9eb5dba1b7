/*
 * Checks ScannerViewModel.trySetResult. A 75-ball or 90-ball card code starts CardActivity with
 * the code and the numbers stored in NumberStore, and sets scannerState to the matching GameMode.
 * A code that is not a card sets invalidCode and starts nothing.
 */
package com.sytadex.tallera.ui.scanner

import data.NumberStore
import modes.GameMode
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScannerViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aCardCodeOpensTheCardCheckWithTheCalledNumbers() {
        // These stored calls come back as the calledNumbers extra.
        NumberStore(app).saveNumbers(listOf(5, 17, 42))
        // Twelve cells of 1 to 12, the free "00", then twelve of 63 to 74: a 75-ball card, so
        // MODE75.
        val code75 = (1..12).joinToString("") { "%02d".format(it) } + "00" + (63..74).joinToString("") { "%02d".format(it) }
        val vm = ScannerViewModel()
        vm.trySetResult(app, code75)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.sytadex.tallera.ui.result.CardActivity", intent.component!!.className)
        assertEquals(code75, intent.getStringExtra("cardCode"))
        assertArrayEquals(intArrayOf(5, 17, 42), intent.getIntArrayExtra("calledNumbers"))
        assertEquals(GameMode.MODE75, vm.scannerState)

        val code90 = "00".repeat(12) + (76..90).joinToString("") { "%02d".format(it) }
        vm.trySetResult(app, code90)
        assertEquals(code90, shadowOf(app).nextStartedActivity.getStringExtra("cardCode"))
        assertEquals(GameMode.MODE90, vm.scannerState)
        // Valid codes leave invalidCode null.
        assertNull(vm.invalidCode.value)
    }

    @Test
    fun aCodeThatIsNoCardIsReported() {
        val vm = ScannerViewModel()
        // Rejected codes: null, a link, 24 cells, a pair that is not digits, 76 on a 25-cell card,
        // and 27 cells ending in 91.
        val notCards = listOf(
            null,
            "https://example.org",
            "01".repeat(24), // 24 cells
            "01".repeat(24) + "7a",
            "01".repeat(24) + "76", // 76 on a 75-ball card
            "01".repeat(26) + "91",
        )
        for (code in notCards) {
            // Reset before each code, so each one must set the flag itself.
            vm.invalidCode.value = null
            vm.trySetResult(app, code)
            assertEquals(code, true, vm.invalidCode.value)
        }
        // None of the codes started an activity or set a mode.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(vm.scannerState)
    }
}
