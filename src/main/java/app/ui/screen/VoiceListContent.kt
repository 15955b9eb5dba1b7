/*
 * Builds the list's header item, top to bottom: a standalone radio option, a custom-voice section
 * with an add row and one entry per custom voice, a section with two more options, and a final
 * section header. All choices report through onChoiceSelected. Custom voices send their index with
 * true, while the three fixed options send -1, -2 or -3 with false through SilenceChoice. onAdd
 * receives an empty name from the add row and a voice's name when that voice is edited.
 */
package app.ui.screen

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.bingo.CustomVoice
import app.ui.components.CustomVoiceItem
import app.ui.components.RadioOptionItem
import app.ui.theme.DividerColor
import app.ui.theme.PrimaryTextColor
import app.ui.theme.SectionHeader

/**
 * One selectedIndex drives every mark. Values -1 to -3 mark the fixed options. An index of 0 or
 * more marks a custom voice only when hasRow is true, e.g. 1 with hasRow true checks the second
 * custom voice.
 */
fun VoiceListContent(selectedIndex: Int, onChoiceSelected: (Int, Boolean) -> Unit, onAdd: (String) -> Unit, speakers: List<CustomVoice>, hasRow: Boolean): @Composable LazyItemScope.() -> Unit = {
    Column {
        Spacer(Modifier.height(20.dp))
        val autoText = stringResource(2131820901)
        // Keying remember on the callback keeps this handler until onChoiceSelected changes.
        // SilenceChoice(0) reports -1.
        val onAutoSelected = remember(onChoiceSelected) { SilenceChoice(0, onChoiceSelected) }
        RadioOptionItem(autoText, selectedIndex == -1, onAutoSelected)
        Spacer(Modifier.height(32.dp))
        SectionHeader(2131820906, Modifier.padding(start = 16.dp))
        Spacer(Modifier.height(8.dp))
        Column(Modifier.background(Color.White)) {
            // The empty name separates this row from per-voice edits, which pass voice.name.
            val onAddClick = remember(onAdd) { { onAdd("") } }
            Row(
                Modifier.fillMaxWidth().background(Color.White).clickable(onClick = onAddClick).padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(2131820903), color = PrimaryTextColor, fontWeight = FontWeight.Medium)
                Icon(painterResource(2131165334), contentDescription = null)
            }
            // A divider precedes each custom voice, so one also sits between the add row and the
            // first voice.
            speakers.forEachIndexed { index, voice ->
                Divider(Modifier.padding(start = 16.dp).background(DividerColor))
                val isSelected = selectedIndex == index && hasRow
                // Mode 0 makes ChoiceAction send true, so the index refers to a custom voice, not
                // a built-in speaker.
                val onSelect = remember(onChoiceSelected, index) { ChoiceAction(0, onChoiceSelected, index) }
                // Keying on voice as well rebuilds the handler when the entry at this index
                // changes, so edits pass the current name.
                val onEdit = remember(onAdd, voice) { { onAdd(voice.name) } }
                CustomVoiceItem(voice.name, isSelected, onSelect, onEdit)
            }
        }
        Spacer(Modifier.height(32.dp))
        SectionHeader(2131820902, Modifier.padding(start = 16.dp))
        Spacer(Modifier.height(8.dp))
        Column(Modifier.background(Color.White)) {
            val speakText = stringResource(2131820899)
            // SilenceChoice(1) reports -2, matching the check below. SilenceChoice(2) reports -3
            // for the next option.
            val onSpeakSelected = remember(onChoiceSelected) { SilenceChoice(1, onChoiceSelected) }
            RadioOptionItem(speakText, selectedIndex == -2, onSpeakSelected)
            Divider(Modifier.padding(start = 16.dp).background(DividerColor))
            val ttsText = stringResource(2131820896)
            val onTtsSelected = remember(onChoiceSelected) { SilenceChoice(2, onChoiceSelected) }
            RadioOptionItem(ttsText, selectedIndex == -3, onTtsSelected)
        }
        Spacer(Modifier.height(32.dp))
        // Nothing follows this header inside the item. The built-in speaker rows that
        // VoiceLazyListBuilder adds next appear under it.
        SectionHeader(2131820904, Modifier.padding(start = 16.dp))
        Spacer(Modifier.height(8.dp))
    }
}
