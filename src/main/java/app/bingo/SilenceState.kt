package app.bingo

import com.sytadex.tallera.R

/**
 * The built-in voices, stored by name under "Voice": the bundled English and Spanish recordings,
 * or no voice. The voice lists give each a negative id; the settings show labelRes.
 */
enum class SilenceState(val id: Int, val labelRes: Int) {
    /**
     * Saved by name, so renaming a constant loses stored choices; the ids stay negative.
     */
    REAL_VOICE_EN(-2, R.string.voice_speak),
    REAL_VOICE_ES(-3, R.string.voice_tts),
    // The voice list's "No voice": speakNumber plays nothing for it.
    SILENCE(-1, R.string.voice_none),
}
