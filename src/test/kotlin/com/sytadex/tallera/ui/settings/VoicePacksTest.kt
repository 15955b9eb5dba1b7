package com.sytadex.tallera.ui.settings

import androidx.datastore.preferences.core.edit
import app.voice.VoiceRepository
import app.voice.dataStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class VoicePacksTest {
    private val context = RuntimeEnvironment.getApplication()
    private val settings = VoiceRepository(context)

    @Before
    fun clearStoredPacks() = runBlocking<Unit> { context.dataStore.edit { it.clear() } } // one DataStore per process

    private fun settle(screen: ComposeScreen, until: () -> Boolean) =
        repeat(100) { if (!until()) { Thread.sleep(20); screen.idleLooper() } }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    fun aPackIsMadeFromSettingsAndEditedAwayAgain() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val screen = ComposeScreen(activity)
        screen.click("Caller voice: English recording")
        screen.click("Add a voice")
        assertTrue(screen.texts().toString(), "Custom voice" in screen.texts())

        // the name checks
        screen.click("Save")
        settle(screen) { "Give the voice a name" in screen.texts() }
        assertTrue(screen.texts().toString(), "Give the voice a name" in screen.texts())
        screen.type("a/b")
        screen.click("Save")
        settle(screen) { "A name can't hold \"/\"" in screen.texts() }
        assertTrue(screen.texts().toString(), "A name can't hold \"/\"" in screen.texts())

        screen.type("Casa")
        File(settings.tempVoicesDir, "7.mp3").writeText("clip")
        screen.click("Save")
        settle(screen) { "Casa" in screen.texts() }
        assertTrue(screen.texts().toString(), "Casa" in screen.texts())
        assertTrue(File(context.filesDir, "Casa/7.mp3").exists())

        // editing it, then deleting it
        screen.click("Edit")
        settle(screen) { "Delete voice" in screen.texts() }
        screen.click("Delete voice")
        settle(screen) { "Casa" !in screen.texts() }
        assertFalse(screen.texts().toString(), "Casa" in screen.texts())
        assertFalse(File(context.filesDir, "Casa/7.mp3").exists())
    }
}
