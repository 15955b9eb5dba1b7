package data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The numbers called in the running game, joined with ":" under one key, in their own preferences
 * file: clearing it leaves the settings alone.
 */
class NumberStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("bingoNumbers", Context.MODE_PRIVATE)
    val key = "numbers"

    fun saveNumbers(numbers: List<Int>) {
        // Written with apply, edit's default, so the save does not block; [1, 5, 12] is stored as
        // "1:5:12".
        prefs.edit { putString(key, numbers.joinToString(":")) }
    }
}
