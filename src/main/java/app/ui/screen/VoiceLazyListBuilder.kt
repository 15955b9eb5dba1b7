/*
 * Fills a lazy list with a single header item from VoiceListContent, followed by one row per
 * built-in speaker from SpeakerItemContent.
 */
package app.ui.screen

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import app.bingo.CustomVoice
import app.bingo.VoiceData

/**
 * clearCachePayload becomes the header's custom-voice list. itemContent is built once and called
 * with each index.
 */
fun VoiceLazyListBuilder(speakers: List<VoiceData>, selectedIndex: Int, onChoiceSelected: (Int, Boolean) -> Unit, onAdd: (String) -> Unit, clearCachePayload: List<CustomVoice>, hasRow: Boolean, context: Context): LazyListScope.() -> Unit = {
    item(content = VoiceListContent(selectedIndex, onChoiceSelected, onAdd, clearCachePayload, hasRow))
    val itemContent = SpeakerItemContent(speakers, context, selectedIndex, hasRow, onChoiceSelected)
    itemsIndexed(speakers) { index, _ -> itemContent(index) }
}
