package app.bingo

/**
 * The built-in voices, stored by name under "Voice": the bundled English and Spanish recordings,
 * or no voice. The voice lists give each a negative id.
 */
enum class SilenceState(val id: Int) {
    REAL_VOICE_EN(-2),
    REAL_VOICE_ES(-3),
    // The voice list's "Auto": no recording, the text-to-speech engine speaks.
    SILENCE(-1),
}
