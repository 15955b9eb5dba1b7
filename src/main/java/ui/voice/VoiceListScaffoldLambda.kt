package ui.voice

import K.n_2
import K.r_2
import android.content.Context
import kotlin.jvm.internal.Lambda
import x.Q_2
import x.h0_2

class VoiceListScaffoldLambda (val items: List<Any?>,
    val selectedIndex: Int, val onSelect: (Int) -> Unit, val padding: Int,
    val context: Context) : Lambda<Unit>(3), (Q_2, n_2, Int) -> Unit {
    override fun invoke(padding2: Q_2, composer: n_2, changed: Int) {
        // Skips when the flags masked with 0x51 equal 16 and B() is true; otherwise builds the
        // list from the stored selection, items, padding and callback.
        if ((changed and 0x51) == 16 && (composer as r_2).B()) {
            (composer as r_2).P()
        } else {
            T5.h_2.d(null, null, null, false, null, null, null, false,
                h0_2(this.selectedIndex, this.padding, 1, this.items, this.onSelect, this.context), composer, 0, 255)
        }
    }
}
