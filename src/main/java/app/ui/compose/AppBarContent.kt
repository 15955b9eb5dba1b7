/*
 * AppBarContent acts as a three-argument composable lambda that takes a RowScope, a Composer and
 * change flags. Its caseId picks which app bar element it emits: an icon button with the pattern
 * icon, a back icon button, a settings row, or a bold accent-coloured text on a rounded accent
 * background. Case 2 is drawn inline in invoke, and every other case goes through renderContent.
 * Each branch uses function as its click action, and changed passes the caller's change flags into
 * the child call flags.
 */
package app.ui.compose

import backbar.BackBarParts
import com.google.android.gms.internal.measurement.I1_2
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.RowScope
import material.IconButtons
import material.Texts
import androidx.compose.runtime.Composer
import app.bingo.bridge.*
import app.components.SettingsItem
import composeutil.runComposable
import androidx.compose.foundation.shape.RoundedCornerShape
import composeutil.ComposeCalls.stringResource
import theme.AppColors
import androidx.compose.ui.Modifier

class AppBarContent(
    @JvmField val function: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val caseId: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        // Only case 2 is handled here rather than in renderContent, so renderContent's last branch
        // is reached only for case numbers other than 0, 1 and 2.
        return when (caseId) {
            0 -> {
                renderContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                unit
            }
            1 -> {
                renderContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                unit
            }
            2 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // The group is skipped when the masked flags match the no-change pattern and the
                // composer reports that it may skip, so recomposition keeps the previous output.
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                    return unit
                }
                val label = stringResource(2131820845, composer)
                val itemFlags = (changed and 0x1c00) or 6
                // Clicking the settings row calls function with no arguments. Its label is the
                // string resource read just above, which needs the composer and so is read during
                // composition.
                composer.runComposable { SettingsItem(2131165503, label) { function() } }
                unit
            }
            else -> {
                renderContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                unit
            }
        }
    }

    /**
     * Every branch starts with the same skip check before emitting anything, so a skipped group
     * leaves the earlier UI untouched.
     */
    fun renderContent(scope: RowScope, composer: Composer, flags: Int) {
        val empty = Composer.Empty
        when (caseId) {
            0 -> {
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                    return
                }
                val impl = composer
                // The click callback is remembered until the function changes
                impl.startGroup(1157296644)
                val functionChanged = impl.hasChanged(function)
                val slot = impl.nextValue()
                // The stored slot value is reused only while function is unchanged and the slot is
                // not the Composer.Empty sentinel. On first composition the slot is Empty, so a
                // new value is computed from function.
                val onClick = if (functionChanged || slot === empty) I1_2.w(function, 16, impl) else slot
                impl.endGroup(false)
                IconButtons.iconButton(onClick as Function0<*>, null, null, PatternBarParts.icon, impl, 805306368, 510)
            }
            1 -> {
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                    return
                }
                val icon = BackBarParts.icon
                // Only the bits of changed under the mask 0xe are kept and then combined with a
                // fixed constant. For example, changed = 0x16 gives 0x6, and the result is
                // 0x30000006.
                val iconFlags = (changed and 0xe) or 0x30000000
                IconButtons.iconButton(function, null, null, icon, composer, iconFlags, 510)
            }
            else -> {
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                    return
                }
                val title = stringResource(2131820818, composer)
                val color = AppColors.accent
                val weight = FontWeight.Bold
                // The background with RoundedCornerShape(20), which gives 20 percent corners, is
                // applied to Modifier first, and that result is then passed with 12f and 2 to a
                // further layout step.
                val modifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.d(Modifier, AppColors.accentBackground, RoundedCornerShape(20)),
                    12f,
                    2
                )
                val impl = composer
                impl.startGroup(1157296644)
                val functionChanged = impl.hasChanged(function)
                val slot = impl.nextValue()
                // This mirrors case 0: the click value is rebuilt only when function changes or
                // the slot is still Empty.
                val onClick = if (functionChanged || slot === empty) I1_2.w(function, 20, impl) else slot
                impl.endGroup(false)
                // The title is drawn in the accent colour and bold weight, and the other styling
                // arguments are left at zero or null.
                Texts.text(
                    title, androidx.compose.foundation.a_2.h(modifier, onClick as () -> Unit), color, 0L, null,
                    weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 196992, 0, 131032
                )
            }
        }
    }
}
