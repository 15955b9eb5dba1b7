package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * TextStyle(color, fontSize, fontWeight) for the Java callers: colour as the packed Color value,
 * size as the packed TextUnit value; bits 0 to 2 of mask mark those three as defaulted.
 */
object TextStyleHolder {
    /**
     * fontSize holds the Float's bits in its low 32 bits. fontStyle, unused and unused2 are
     * ignored. Example: mask 5 keeps only fontSize.
     */
    @JvmStatic
    fun of(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, unused: Int, unused2: Long, mask: Int): TextStyle =
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(Float.fromBits(fontSize.toInt()), TextUnitType.Sp),
            fontWeight = if (mask and 4 != 0) null else fontWeight
        )
}
