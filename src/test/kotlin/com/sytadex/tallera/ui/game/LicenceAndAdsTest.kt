/*
 * Checks the paths from the wait after a restart to the pro licence and ads. An unpaid restart
 * starts the wait and shows the pro offer; a purchase is then refused, or, with the product marked
 * paid, turns proUser on and ends the wait. It also checks that a stored wait goes on after a new
 * start and that a failed rewarded video leaves the wait. A last test checks that scanning opens
 * the scanner after its info dialog when no interstitial is loaded.
 */
package com.sytadex.tallera.ui.game

import android.Manifest
import com.revenuecat.purchases.Purchases
import com.sytadex.tallera.ui.game.GameScreens.click
import com.sytadex.tallera.ui.game.GameScreens.texts
import com.sytadex.tallera.ui.scanner.ScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LicenceAndAdsTest {
    /** An unpaid user restarts a game: the wait begins and the pro offer shows its price. */
    private fun restartUnpaid(): MainActivity {
        GameScreens.prefs().edit().putFloat("Timer", 15.1f).commit()
        val activity = GameScreens.start()
        click(activity, "Play")
        // The first Restart opens the confirm dialog; the second, in that dialog, confirms it.
        click(activity, "Restart")
        click(activity, "Restart")
        assertTrue(texts(activity).toString(), "Unlock every feature for $1.99." in texts(activity))
        return activity
    }

    @Test
    fun theWaitAfterARestartGoesOnWhenTheAppStartsAgain() {
        // A wait begun 100 s ago leaves 900 − 100 = 800 s, less the time the start takes, hence
        // the 790..800 range.
        GameScreens.prefs().edit().putLong("WaitTimestamp", System.currentTimeMillis() - 100_000).commit()
        val activity = GameScreens.start()
        val left = activity.viewModel.remainingSeconds.value!!
        assertTrue(left in 790..800)
        // The control shows the remaining time as m:ss, so 800 s reads 13:20; clicking it brings
        // the offer back.
        click(activity, "%d:%02d".format(left / 60, left % 60)) // the control shows the wait
        assertTrue(texts(activity).toString(), "Unlock every feature for $1.99." in texts(activity))
    }

    @Test
    fun unpaidPurchaseIsRefusedAndTheLicenceStaysOff() {
        val activity = restartUnpaid()
        click(activity, "Buy Pro")
        assertTrue(texts(activity).toString(), "Purchase failed" in texts(activity))
        click(activity, "OK")
        // OK must clear promptState to null.
        assertEquals(null, activity.viewModel.promptState.value)
        assertFalse(GameScreens.prefs().getBoolean("proUser", false))
        // A refused purchase leaves the wait running.
        assertTrue(activity.viewModel.remainingSeconds.value!! > 0)
    }

    @Test
    fun paidPurchaseTurnsTheLicenceOnAndEndsTheWait() {
        val activity = restartUnpaid()
        Purchases.sharedInstance.markPaidForTest("bingo_pro_licence")
        try {
            click(activity, "Buy Pro")
        } finally {
            Purchases.sharedInstance.markPaidForTest("bingo_pro_licence", false)
        }
        assertTrue(GameScreens.prefs().getBoolean("proUser", false))
        assertEquals(true, activity.viewModel.proUserState.value)
        // A paid licence must set remainingSeconds to 0.
        assertEquals(0, activity.viewModel.remainingSeconds.value)
    }

    @Test
    fun aRewardedAdThatFailsToLoadShowsItsMessageAndTheWaitStays() {
        val activity = restartUnpaid()
        click(activity, "Watch a video")
        assertTrue(texts(activity).toString(), "No video is available right now. Try again later." in texts(activity))
        // The failed video grants nothing: the wait still has time left.
        assertTrue(activity.viewModel.remainingSeconds.value!! > 0)
    }

    @Test
    fun theScanEntryWithNoInterstitialLoadedOpensTheScanner() {
        val activity = GameScreens.start()
        // The permission is granted first, so the click goes past the request.
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        click(activity, "Scan ticket")
        // The first press shows the info dialog; only after OK does the second press start
        // ScannerActivity.
        assertTrue(texts(activity).toString(), "Check a ticket" in texts(activity))
        click(activity, "OK")
        click(activity, "Scan ticket")
        assertEquals(ScannerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
