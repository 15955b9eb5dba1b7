/*
 * Binds a button's text, click handler, padding modifier and flags into a two-argument composable
 * lambda; invoke hands the composer to compose, which calls the screen, dialog or gradient button
 * chosen by kind.
 */
package app.ui.button

import app.lambda.text.ModifierChain
import composition.ComposeContent
import composition.ComposeRuntime
import dialogs.DialogButtons
import screens.ScreenButtons
import widgets.Widgets
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ComposeBinder(
    val text: String,
    val onClick: Function0<Unit>,
    val padding: ModifierChain,
    val n: Int,
    val defaults: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<ComposeContent, Int, Unit> {

    /**
     * Takes padding before onClick and always sets kind 2, so instances built this way draw the
     * gradient button.
     */
    constructor(text: String, padding: ModifierChain, onClick: Function0<Unit>, n: Int, defaults: Int) :
        this(text, onClick, padding, n, defaults, 2)

    // The changed value passed in is not used; the captured flags are forwarded instead
    fun compose(composer: ComposeContent, changed: Int) {
        when (this.kind) {
            // n or 1 sets the lowest bit before updateFlags, e.g. n = 4 becomes 5.
            0 -> ScreenButtons.primaryButton(ComposeRuntime.updateFlags(n or 1), defaults, composer, padding, text, onClick)
            1 -> DialogButtons.button(ComposeRuntime.updateFlags(n or 1), defaults, composer, padding, text, onClick)
            else -> Widgets.gradientButton(ComposeRuntime.updateFlags(n or 1), defaults, composer, padding, text, onClick)
        }
    }

    override fun invoke(p1: ComposeContent, p2: Int): Unit {
        compose(p1, p2)
        return Unit
    }
}
