/*
 * Checks that clicking the intro logo finishes IntroActivity and starts the game, and that the
 * walkthrough is started as well only on the first start.
 */
package com.sytadex.tallera.ui.intro

import com.sytadex.tallera.ui.ComposeScreen
import com.sytadex.tallera.ui.game.MainActivity
import com.sytadex.tallera.ui.walkthrough.WalkthroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    /**
     * The application's shadow records every activity started, across both clicks, in a queue that
     * nextStartedActivity drains.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    private fun clickLogo(): IntroActivity {
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        ComposeScreen(activity).idle().click("logo")
        return activity
    }

    @Test
    fun theLogoLeadsToTheGameWithTheWalkthroughOnTheFirstStartOnly() {
        assertTrue(clickLogo().isFinishing)
        // The first two recorded starts are compared as a set, so their order is not checked.
        val started = setOf(app.nextStartedActivity.component!!.className, app.nextStartedActivity.component!!.className)
        assertEquals(setOf(MainActivity::class.java.name, WalkthroughActivity::class.java.name), started)

        clickLogo()
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // The second click started just one activity, so the queue is now empty.
        assertNull(app.nextStartedActivity)
    }
}
