/*
 * Stores the first voice pack that settings emits for name, then applies its secondaryVoice, or an
 * empty string if that is null.
 */
package app.bingo.bridge

import com.sytadex.tallera.ui.game.MainViewModel
import kotlinx.coroutines.flow.first

suspend fun MainViewModel.loadSession(name: String) {
    voicePack = settings.voicePack(name).first()
    setVoice(voicePack?.secondaryVoice ?: "")
}
