package data

import android.content.Context
import android.speech.tts.TextToSpeech
import app.bingo.Gender
import app.bingo.VoiceData

/**
 * The text-to-speech engine's voices.
 */
class VoiceStore(context: Context) {
    private val textToSpeech = TextToSpeech(context.applicationContext, null)

    /**
     * Null when the engine has no voice of that name (or has not started yet).
     */
    fun findVoice(name: String): VoiceData? =
        textToSpeech.voices?.firstOrNull { it.name == name }?.let { VoiceData(it.name, Gender.UNDEFINED, it) }
}
