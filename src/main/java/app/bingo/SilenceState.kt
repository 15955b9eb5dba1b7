package app.bingo

/**
 * The built-in voices, stored by name under "Voice": the bundled English and Spanish recordings,
 * or no voice.
 */
enum class SilenceState {
    REAL_VOICE_EN,
    REAL_VOICE_ES,
    SILENCE,
}
