package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Hands on to foundation-layout's size modifiers, sizes in dp as plain floats. */
object d_2 {
    /**
     * Built once; modifiers are immutable, so every caller can chain onto this same instance.
     */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** offset(x, y) */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /**
     * Each float becomes that many dp, 24f being 24.dp; offset and padding mirror x and start in
     * right-to-left layouts.
     */
    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun e(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun h(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** padding(start, top, end, bottom) for a_2's padding calls. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
