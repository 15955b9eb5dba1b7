package ui.voice

import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.Composer as r_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.bingo.VoiceData
import app.bingo.bridge.*
import composeutil.runComposable
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.PaddingValues as Q_2

class VoiceListScaffoldLambda (val items: List<Any?>,
    val selectedIndex: Int, val onSelect: (Int) -> Unit, val padding: Int,
    val context: Context) : Lambda<Unit>(3), (Q_2, n_2, Int) -> Unit {
    override fun invoke(padding2: Q_2, composer: n_2, changed: Int) {
        // Skips when the flags masked with 0x51 equal 16 and B() is true; otherwise builds the
        // list from the stored selection, items, padding and callback.
        if ((changed and 0x51) == 16 && (composer as r_2).B()) {
            (composer as r_2).P()
        } else {
            composer.runComposable { LazyColumn(content = h0_2(this.selectedIndex, this.padding, 1, this.items, this.onSelect, this.context)) }
        }
    }
}

/** The list's items: one row a voice, each over VoiceItemLambda. */
@Suppress("UNCHECKED_CAST")
private fun h0_2(selectedIndex: Int, changed: Int, unused: Int, list: List<Any?>, onSelect: (Int) -> Unit, context: Context): LazyListScope.() -> Unit = {
    val voices = list as List<VoiceData>
    val row = VoiceItemLambda(voices, context, selectedIndex, onSelect, changed, voices.map { it.name })
    items(voices.size) { idx -> row(this, idx, currentComposer, 0) }
}
