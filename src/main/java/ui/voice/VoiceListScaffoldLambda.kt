/*
 * Fills a scaffold body with a LazyColumn of voice rows. The helper voiceListItems casts items to
 * VoiceData and builds one shared VoiceItemLambda with every voice's name. It then emits
 * voices.size rows, each calling that lambda with its index.
 */
package ui.voice

import androidx.compose.runtime.Composer
import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.bingo.VoiceData
import app.bingo.bridge.*
import composeutil.runComposable
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.PaddingValues

class VoiceListScaffoldLambda (val items: List<Any?>,
    val selectedIndex: Int, val onSelect: (Int) -> Unit, val padding: Int,
    val context: Context) : Lambda<Unit>(3), (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding2: PaddingValues, composer: Composer, changed: Int) {
        // 0x51 covers bits 1, 16 and 64. The value 16 means only bit 16 is set, and the body is
        // then skipped when composer.B() is true.
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.P()
        } else {
            // this.padding arrives in voiceListItems as its changed argument and is handed on to
            // the VoiceItemLambda that draws every row.
            composer.runComposable { LazyColumn(content = voiceListItems(this.selectedIndex, this.padding, 1, this.items, this.onSelect, this.context)) }
        }
    }
}

/** The list's items: one row a voice, each over VoiceItemLambda. */
@Suppress("UNCHECKED_CAST")
private fun voiceListItems(selectedIndex: Int, changed: Int, unused: Int, list: List<Any?>, onSelect: (Int) -> Unit, context: Context): LazyListScope.() -> Unit = {
    val voices = list as List<VoiceData>
    val row = VoiceItemLambda(voices, context, selectedIndex, onSelect, changed, voices.map { it.name })
    items(voices.size) { idx -> row(this, idx, currentComposer, 0) }
}
