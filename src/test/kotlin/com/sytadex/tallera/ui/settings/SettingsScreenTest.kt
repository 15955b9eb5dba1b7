/*
 * Drives the settings list composable on a real SettingsViewModel and checks where each row leads.
 * The numbers row is checked against the stored mode and the purchase prompt, the two navigation
 * rows against the callbacks passed in, and the share and contact rows against the intents the
 * activity starts. The view model and the screen share one VoiceRepository, so each click is read
 * back from its stored values.
 */
package com.sytadex.tallera.ui.settings

import com.sytadex.tallera.ui.ComposeScreen
import analytics.AppComponent
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import app.settings.ui.NavigateBack
import app.settings.ui.SettingsScreen
import app.voice.VoiceRepository
import data.NumberStore
import data.PurchaseRepository
import data.VoiceStore
import modes.GameMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val settings = VoiceRepository(context)

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun rowsReachTheirJobs() {
        val vm = SettingsViewModel(context, SavedStateHandle(), settings, VoiceStore(context), AppComponent(),
            PurchaseRepository().apply { price = "1,99 €" }, NumberStore(context))
        // The timer is written as a float under "Timer", and the list is expected to show it as
        // "5.0 s".
        settings.prefs.edit().putFloat("Timer", 5f).commit()
        val opened = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Each navigation callback appends its own tag, so the list records which rows fired and
        // in what order.
        activity.setContent { SettingsScreen(activity, vm, { opened += "board" }, { opened += "voices" }, { opened += "buy" }) }
        val screen = ComposeScreen(activity)
        // This is the screen's whole text in order; the tall qualifier above keeps every row on
        // screen, so none is missing.
        assertEquals(
            listOf("Game", "Numbers: 75", "Board display: ball and board", "Caller voice: English recording", "5.0 s", "Manual", "Share the app", "Get Pro", "Pro",
                "Contact us", "Pro version", "Redeem a code", "Download the app", "Settings"),
            screen.texts(),
        )

        // not pro: the numbers mode stays and the pro message asks for the price
        screen.click("Numbers: 75")
        assertEquals(GameMode.MODE75, settings.bingoMode)
        // With no pro flag, the prompt pair holds true and the price set on PurchaseRepository.
        assertEquals(true to "1,99 €", vm.coroutineHelper.value)

        screen.click("Board display: ball and board")
        screen.click("Caller voice: English recording")
        assertEquals(listOf("board", "voices"), opened)

        screen.click("Share the app")
        // nextStartedActivity takes intents off a queue, so the share intent must be read before
        // the contact row is clicked.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the SEND intent under EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        screen.click("Contact us")
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        screen.click("")
        // Here the flag is false; in SettingsViewModelTest a paid mode change is followed by
        // NavigateBack(true).
        assertEquals(NavigateBack(false), vm.errorState.value)
    }
}
