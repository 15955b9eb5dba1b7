/*
 * Supplies a foreground text style from the default color read on each call, using the unspecified
 * style when that color is unset.
 */
package app.lambda

import graphics.PackedColor
import kotlin.jvm.internal.Lambda
import textstyle.ColorForegroundStyle
import textstyle.UnspecifiedForegroundStyle

class SingletonSupplier(arity: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any {
        val type = TextColors.defaultColor
        return if (type != PackedColor.UNSPECIFIED) ColorForegroundStyle(type) else UnspecifiedForegroundStyle
    }

    companion object {
        /**
         * One shared zero-argument instance, exposed to Java as a static field.
         */
        @JvmField
        val INSTANCE =
            SingletonSupplier(0)
    }
}
