package app.voice

import android.content.Context
import app.bingo.CustomVoice
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * One DataStore per process under this file name; the delegate keeps it a single instance.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "bingoSettings")

/** Adds a custom voice to the stored list. */
fun MutablePreferences.persistVoice(voice: CustomVoice) {
    val voices = this[VoiceRepository.VOICES_KEY]?.let { CustomVoice.fromJson(it) }.orEmpty()
    this[VoiceRepository.VOICES_KEY] = CustomVoice.toJson(voices + voice)
}

/** Puts the voice in place of the stored one named name (renamed or not), or adds it. */
fun MutablePreferences.persistNamedVoice(name: String, voice: CustomVoice) {
    val voices = this[VoiceRepository.VOICES_KEY]?.let { CustomVoice.fromJson(it) }.orEmpty()
    this[VoiceRepository.VOICES_KEY] = CustomVoice.toJson(voices.filter { it.name != name } + voice)
}
