/*
 * Renders one of a family of top bars, or the single action button inside one, chosen by caseId,
 * when invoked with a Composer and an Int of flags. Each top-bar case uses ComposableLambdas.wrap
 * to place a new lambda with a lower caseId into a slot of TopBars.topBar. So case 3 leads to case
 * 2, 5 to 4, 8 to 7, 10 to 9 and the else case to 11, while cases 0 and 1 wrap AppBarContent with
 * 0 and 1. function and changed pass unchanged into the nested lambda. The button cases give
 * function to ActionButtons.actionButton, and cases 9 and 11 give a click built from it.
 */
package app.ui.compose

import actionbar.ActionBarParts
import appbar.AppBarParts
import backbar.BackBarParts
import com.google.android.gms.internal.measurement.I1_2
import kotlin.jvm.functions.Function2
import graphics.ColorPalette
import headerbar.HeaderBarParts
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import material.ActionButtons
import material.TopBars
import menubar.MenuBarParts
import androidx.compose.runtime.Composer
import app.bingo.bridge.*
import titlebar.TitleBarParts
import toolbar.ToolBarParts

/**
 * changed holds the caller's flags for function and feeds the flag argument of the button calls.
 * The flags given to invoke only decide skipping.
 */
class SettingsContent(
    @JvmField val function: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val caseId: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun renderContent(composer: Composer, flags: Int) {
        val empty = Composer.Empty
        when (caseId) {
            0 -> {
                // Every case skips the same way. Only flags whose bits 0x1, 0x2 and 0x8 mask to
                // exactly 2 allow skipGroup: 2 or 6 skip while the composer is skipping, and 3 or
                // 10 always render.
                if ((flags and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TopBars.topBar(PatternBarParts.title, null, null, ComposableLambdas.wrap(composer, -2137462497, AppBarContent(function, changed, 0)), ColorPalette.BASE, ColorPalette.ON_BASE, 0, composer, 1797126, 6)
                }
            }
            1 -> {
                if ((flags and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TopBars.topBar(BackBarParts.title, null, null, ComposableLambdas.wrap(composer, 1170063191, AppBarContent(function, changed, 1)), ColorPalette.BASE, ColorPalette.ON_BASE, 0, composer, 1797126, 6)
                }
            }
            2 -> {
                if ((flags and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The flag argument takes changed shifted down by 3, keeps the bits in 0xe and
                    // adds 0x6000. For example, changed 0x30 gives 6, so the call gets 0x6006.
                    ActionButtons.actionButton(function, null, false, null, ActionBarParts.icon, composer, ((changed shr 3) and 0xe) or 0x6000, 14)
                }
            }
            3 -> {
                if ((flags and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The nested lambda goes in the third argument here, where cases 0 and 1 put
                    // theirs in the fourth, and the flag arguments change to 1794438 and 10.
                    TopBars.topBar(ActionBarParts.title, null, ComposableLambdas.wrap(composer, 160076834, SettingsContent(function, changed, 2)), null, ColorPalette.BASE, ColorPalette.ON_BASE, 0, composer, 1794438, 10)
                }
            }
            4 -> {
                if ((flags and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    ActionButtons.actionButton(function, null, false, null, MenuBarParts.icon, composer, ((changed shr 3) and 0xe) or 0x6000, 14)
                }
            }
            5 -> {
                if ((flags and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TopBars.topBar(MenuBarParts.title, null, ComposableLambdas.wrap(composer, -1090337145, SettingsContent(function, changed, 4)), null, ColorPalette.BASE, ColorPalette.ON_BASE, 0, composer, 1794438, 10)
                }
            }
            6 -> {
                if ((flags and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    ActionButtons.actionButton(function, null, false, null, ToolBarParts.icon, composer, ((changed shr 3) and 0xe) or 0x6000, 14)
                }
            }
            7 -> {
                if ((flags and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Unlike cases 2, 4 and 6, this case shifts changed by 27. For example,
                    // changed 0x70000000 gives 0xe, so the call gets 0x600e.
                    ActionButtons.actionButton(function, null, false, null, HeaderBarParts.icon, composer, ((changed shr 27) and 0xe) or 0x6000, 14)
                }
            }
            8 -> {
                if ((flags and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // This bar passes 0L where the other bars pass ColorPalette.ON_BASE, with its
                    // own flags 1597830 and 42.
                    TopBars.topBar(HeaderBarParts.title, null, ComposableLambdas.wrap(composer, 1205200273, SettingsContent(function, changed, 7)), null, ColorPalette.BASE, 0L, 0, composer, 1597830, 42)
                }
            }
            9 -> {
                if ((flags and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val impl = composer
                    // The click callback is remembered until the function changes
                    impl.startGroup(1157296644)
                    val functionChanged = impl.hasChanged(function)
                    val slot = impl.nextValue()
                    // A new click from I1_2.w with tag 23 is used when hasChanged reports function
                    // as changed or the slot holds Composer.Empty. Otherwise the slot's value is
                    // reused, and it must already be a Function0 for the cast below.
                    val onClick = if (functionChanged || slot === empty) I1_2.w(function, 23, impl) else slot
                    impl.endGroup(false)
                    ActionButtons.actionButton(onClick as Function0<*>, null, false, null, TitleBarParts.icon, impl, 24576, 14)
                }
            }
            10 -> {
                if ((flags and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TopBars.topBar(TitleBarParts.title, null, ComposableLambdas.wrap(composer, -445877364, SettingsContent(function, changed, 9)), null, ColorPalette.BASE, ColorPalette.ON_BASE, 0, composer, 1794438, 10)
                }
            }
            11 -> {
                if ((flags and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val impl = composer
                    impl.startGroup(1157296644)
                    val functionChanged = impl.hasChanged(function)
                    val slot = impl.nextValue()
                    // Same rule as case 9, with tag 24 for I1_2.w and AppBarParts.icon on the
                    // button.
                    val onClick = if (functionChanged || slot === empty) I1_2.w(function, 24, impl) else slot
                    impl.endGroup(false)
                    ActionButtons.actionButton(onClick as Function0<*>, null, false, null, AppBarParts.icon, impl, 24576, 14)
                }
            }
            else -> {
                if ((flags and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TopBars.topBar(AppBarParts.title, null, ComposableLambdas.wrap(composer, 814579489, SettingsContent(function, changed, 11)), null, ColorPalette.BASE, ColorPalette.ON_BASE, 0, composer, 1794438, 10)
                }
            }
        }
    }
}
