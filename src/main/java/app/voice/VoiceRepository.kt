/*
 * Keeps bingo settings and custom voice packs: plain settings live in the bingoPreferences
 * SharedPreferences, while the custom voice list is a JSON string under VOICES_KEY in the
 * DataStore, read through the voices flow. Audio files sit in a directory named after the voice
 * under filesDir, with new recordings staged in tempVoices until moveTempVoices moves them over.
 * deleteVoiceFiles touches all three: the stored list, the selected voice and the files.
 */
package app.voice

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.bingo.CustomVoice
import app.bingo.DisplayMode
import modes.GameMode
import app.game.Pattern
import model.BingoPatternEnum
import app.patterns.Patterns
import java.io.File
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class VoiceRepository(val context: Context) {

    companion object {
        val VOICES_KEY = stringPreferencesKey("customVoicesKey")
    }

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("bingoPreferences", Context.MODE_PRIVATE)
    val tempVoicesDir = File("${context.filesDir.absolutePath}/tempVoices")

    /**
     * Emits null both when no list is stored and when reading or parsing fails, since catch turns
     * any upstream error into null.
     */
    val voices: Flow<List<CustomVoice>?>
        get() = context.dataStore.data
            .map { preferences -> preferences[VOICES_KEY] }
            .map { json -> json?.let { CustomVoice.fromJson(it) } }
            .catch { emit(null) }

    suspend fun deleteVoiceFiles(voiceName: String) {
        // Drop the voice from the stored list of custom voices
        context.dataStore.edit { preferences ->
            val json = preferences[VOICES_KEY] ?: return@edit
            preferences[VOICES_KEY] = CustomVoice.toJson(CustomVoice.fromJson(json).filter { it.name != voiceName })
        }

        val selected = prefs.getString("Voice", "") ?: ""
        // The selection is cleared only if the deleted voice is the current custom one, so a
        // built-in voice with the same name stays selected.
        if (isCustomVoice && selected == voiceName) setVoice("", false)

        val voiceDir = File("${context.filesDir.absolutePath}/$voiceName")
        // Only the files inside the directory are deleted; the directory itself stays.
        if (voiceDir.exists()) voiceDir.listFiles()?.forEach { it.delete() }
    }

    val selectedVoice: String
        get() {
            val voice = prefs.getString("Voice", "") ?: ""
            return when {
                // An empty selection maps to a default by locale, e.g. language es gives
                // REAL_VOICE_ES; other languages get the empty string back.
                voice.isEmpty() && Locale.getDefault().language == "en" -> "REAL_VOICE_EN"
                voice.isEmpty() && Locale.getDefault().language == "es" -> "REAL_VOICE_ES"
                else -> voice
            }
        }

    fun setVoice(voiceName: String, isCustom: Boolean) {
        prefs.edit {
            putString("Voice", voiceName)
            putBoolean("isCustomVoice", isCustom)
        }
    }

    val isCustomVoice: Boolean get() = prefs.getBoolean("isCustomVoice", false)

    val bingoMode: GameMode
        get() = if (prefs.getInt("BingoMode", 0) == 0) GameMode.MODE75 else GameMode.MODE90

    fun setBingoMode(bingoMode: GameMode) {
        prefs.edit {
            val flag = if (bingoMode == GameMode.MODE75) 0 else 1
            putInt("BingoMode", flag)
            commit()
        }
    }

    val boardMode: DisplayMode
        get() {
            val index = prefs.getInt("BoardMode", 1)
            // The stored int is an index into DisplayMode values, default 1; an index outside that
            // range throws.
            return DisplayMode.values()[index]
        }

    val pattern: Pattern
        get() {
            val patternType = prefs.getString("pattern", "FULL")
            // An unknown stored name makes valueOf throw IllegalArgumentException; a missing one
            // falls back to FULL.
            return Patterns.of(BingoPatternEnum.valueOf(patternType ?: "FULL"))
        }

    fun setWaitTimestamp() {
        prefs.edit { putLong("WaitTimestamp", Date().time) }
    }

    fun moveTempVoices(voiceName: String) {
        val dest = File("${context.filesDir.absolutePath}/$voiceName")
        if (!dest.exists()) dest.mkdir()
        // Existing files in the destination are removed first, so files of an earlier pack are not
        // left beside the moved ones.
        dest.listFiles()?.forEach { it.delete() }
        tempVoicesDir.listFiles()?.forEach { file ->
            file.renameTo(File(dest, file.name))
        }
    }

    fun hasVoiceFile(voiceId: Int): Boolean =
        File(tempVoicesDir, "$voiceId.mp3").exists()

    /**
     * False when the list is absent or failed to load, since a null from voices is not equal to
     * true.
     */
    suspend fun hasVoice(voiceName: String): Boolean =
        voices.first()?.any { it.name == voiceName } == true

    /**
     * The stored voice pack of that name, null when there is none.
     */
    fun voicePack(name: String): Flow<CustomVoice?> = voices.map { list -> list?.firstOrNull { it.name == name } }

    fun getMaxNumber(): Int = if (bingoMode == GameMode.MODE75) 75 else 90
}
