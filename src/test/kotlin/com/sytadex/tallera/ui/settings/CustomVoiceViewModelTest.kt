/*
 * Checks CustomVoiceViewModel against the shared DataStore, which is cleared before each case.
 * editor() builds a view model for a pack name, or for a new pack when the name is empty. save()
 * runs action 4 and polls the main looper until the view state shows a dialog or a name error.
 * packs() reads the stored pack names, so the cases can check what the store kept.
 */
package com.sytadex.tallera.ui.settings

import analytics.AppComponent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.ui.DialogState
import app.ui.NameChangeAction
import app.ui.ViewModelActions
import app.voice.VoiceRepository
import app.voice.dataStore
import androidx.datastore.preferences.core.edit
import com.sytadex.tallera.ui.settings.customVoice.CustomVoiceViewModel
import data.VoiceStore
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomVoiceViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val settings = VoiceRepository(context)
    private val store = VoiceStore(context)

    @Before
    fun clearStoredPacks() = runBlocking<Unit> { context.dataStore.edit { it.clear() } } // one DataStore per process

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun editor(name: String = "") =
        CustomVoiceViewModel(SavedStateHandle(mapOf("customVoiceSelected" to name)), settings, store, AppComponent()).also { idle() }

    private fun save(vm: CustomVoiceViewModel) {
        ViewModelActions(4, vm)()
        // Polls up to 250 times, 20 ms apart (5 seconds), until a dialog, a name error or a
        // pending dialog appears; any of them means the save has finished.
        repeat(250) { if (vm.voiceState.value.let { it.dialog == null && !it.showNameError && it.pendingDialog == null }) { Thread.sleep(20); idle() } }
    }

    /**
     * The names of the stored packs, or an empty list when there are none.
     */
    private fun packs() = runBlocking { settings.voices.first().orEmpty().map { it.name } }

    @Test
    fun aNewPackCantTakeAnExistingName() {
        val vm = editor()
        NameChangeAction(vm)("Casa")
        save(vm)
        val another = editor()
        NameChangeAction(another)("Casa")
        save(another)
        // Saving a second pack named "Casa" sets the pending NAME_EXISTS dialog and stores
        // nothing.
        assertEquals(DialogState.NAME_EXISTS, another.voiceState.value.pendingDialog)
        assertEquals(listOf("Casa"), packs())
    }

    @Test
    fun editingLoadsThePackAndDeletingRemovesItsFilesAndEntry() {
        val first = editor()
        // A clip for number 7 in the temporary folder before saving becomes part of the pack.
        File(settings.tempVoicesDir, "7.mp3").writeText("clip")
        NameChangeAction(first)("Casa")
        save(first)

        val vm = editor("Casa")
        // Waits up to 5 seconds for the pack to load.
        repeat(250) { if (!vm.voiceState.value.isLoaded) { Thread.sleep(20); idle() } }
        assertEquals("Casa", vm.voiceState.value.name)
        assertTrue(vm.voiceState.value.voices.flatten().single { it.name == 7 }.selected)
        // Only number 7 has a clip, so only it is selected.
        assertEquals(1, vm.voiceState.value.voices.flatten().count { it.selected })

        // Runs action 1, then waits for a dialog to appear.
        ViewModelActions(1, vm)()
        repeat(250) { if (vm.voiceState.value.dialog == null) { Thread.sleep(20); idle() } }
        assertEquals(DialogState.DONE, vm.voiceState.value.dialog)
        assertEquals(emptyList<String>(), packs())
        // Deleting removed the pack's entry and its copy of the clip in filesDir/Casa.
        assertFalse(File(context.filesDir, "Casa/7.mp3").exists())
    }
}
