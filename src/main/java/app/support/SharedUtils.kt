package app.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.util.UiUtils

/**
 * toSp packs the value with 4294967296L, which is 1 shl 32, the sp unit tag of a packed TextUnit.
 * formatValue returns the Int boxed and unchanged.
 */
object SharedUtils {
    /** Dp to sp in the current density, as a packed TextUnit value. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun toSp(dp: Float, composer: Composer): Long =
        UiUtils.packFloatToLong(with(composer.consume(LocalDensity)) { dp.dp.toSp().value }, 4294967296L)

    /** The value a format argument shows. */
    @JvmStatic
    fun formatValue(value: Int): Any = value
}
