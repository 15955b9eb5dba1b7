/*
 * Builds one lazy-list row per built-in speaker: a radio option labelled with the voice's display
 * name, then an inset divider on every row but the last. Clicks report the row index with the flag
 * false through ChoiceAction mode 1.
 */
package app.ui.screen

import androidx.compose.ui.graphics.Color
import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.bingo.VoiceData
import app.ui.components.RadioOptionItem
import app.ui.theme.DividerColor

/**
 * index must lie in 0 until speakers.size. A row is marked only when hasRow is false, e.g. hasRow
 * false and selectedIndex 2 marks the third speaker.
 */
fun SpeakerItemContent(speakers: List<VoiceData>, context: Context, selectedIndex: Int, hasRow: Boolean, onChoiceSelected: (Int, Boolean) -> Unit): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val voice = speakers[index]
    val name = voice.getDisplayName(context)
    val isSelected = !hasRow && selectedIndex == index
    val onSelect = remember(onChoiceSelected, index) { ChoiceAction(1, onChoiceSelected, index) }
    RadioOptionItem(name, isSelected, onSelect)
    // No divider after the last speaker.
    if (index != speakers.size - 1) {
        // The white box fills the 16 dp gap left of the divider line.
        Box(Modifier.background(Color.White)) {
            Divider(Modifier.padding(start = 16.dp).background(DividerColor))
        }
    }
}
