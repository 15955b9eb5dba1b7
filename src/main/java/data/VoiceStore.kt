package data

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import app.bingo.Gender
import app.bingo.VoiceData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The text-to-speech engine's voices.
 */
class VoiceStore(context: Context) {
    private val engineVoices = MutableStateFlow<List<VoiceData>>(emptyList())
    /**
     * Holds the application context, not an activity. The init callback refreshes the flow once
     * the engine reports success.
     */
    private val textToSpeech: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        if (status == TextToSpeech.SUCCESS) engineVoices.value = readVoices()
    }

    /** The engine's voices by name; read again on each call, and once more when the engine has started. */
    val availableVoices: StateFlow<List<VoiceData>>
        get() = engineVoices.also { it.value = readVoices() }

    /**
     * Null when the engine has no voice of that name (or has not started yet).
     */
    fun findVoice(name: String): VoiceData? =
        textToSpeech.voices?.firstOrNull { it.name == name }?.let { voiceData(it) }

    /** The engine's default voice, null before it has started. */
    fun getDefault(): VoiceData? = textToSpeech.defaultVoice?.let { voiceData(it) }

    /**
     * Sorted by name so that the list's order does not depend on the engine's set order.
     */
    private fun readVoices(): List<VoiceData> =
        (textToSpeech.voices ?: emptySet()).sortedBy { it.name }.map { voiceData(it) }

    // Engines name a voice's gender in its name only ("...#female_1-local"), if at all.
    private fun voiceData(voice: Voice): VoiceData {
        val name = voice.name.lowercase()
        // The name is lowercased so "Female" matches. "female" is tested first because it contains
        // "male".
        val gender = when {
            "female" in name -> Gender.FEMALE
            "male" in name -> Gender.MALE
            else -> Gender.UNDEFINED
        }
        return VoiceData(voice.name, gender, voice)
    }
}
