/*
 * Adapts the voice list to a content lambda taking PaddingValues by placing the items from
 * VoiceLazyListBuilder in a LazyColumn.
 */
package app.ui.screen

import android.content.Context

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

import app.bingo.CustomVoice
import app.bingo.VoiceData

/**
 * The padding argument is discarded, so the list is not inset by it.
 */
fun VoicePaddingContent(speakers: List<VoiceData>, selectedIndex: Int, onChoiceSelected: (Int, Boolean) -> Unit, onAdd: (String) -> Unit, clearCachePayload: List<CustomVoice>, hasRow: Boolean, context: Context): @Composable (PaddingValues) -> Unit = { _ ->
    LazyColumn(content = VoiceLazyListBuilder(speakers, selectedIndex, onChoiceSelected, onAdd, clearCachePayload, hasRow, context))
}
