package app.voice

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * One DataStore per process under this file name; the delegate keeps it a single instance.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "bingoSettings")
