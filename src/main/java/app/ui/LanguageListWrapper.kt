package app.ui

import core.UnitValue
import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import runtime.ComposeContent
import screens.Screens

// Calls the language list again with the captured arguments.
class LanguageListWrapper(
    @JvmField val text: String?,
    @JvmField val showError: Boolean,
    @JvmField val alternateError: Boolean,
    @JvmField val label: String?,
    @JvmField val rows: List<*>?,
    @JvmField val showButton: Boolean,
    @JvmField val onTextChange: Function1<Any?, Any?>?,
    @JvmField val onLabelClick: Function0<*>?,
    @JvmField val onItemClick: Function1<Any?, Any?>?,
    @JvmField val onAction: Function0<*>?,
    @JvmField val onSecondaryAction: Function0<*>?,
    @JvmField val onCloseAction: Function0<*>?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContent?
        (p2 as Number).toInt()
        // Bit 1 is forced on in the changed flags before they are updated; the default flags are a
        // mask of the defaulted parameters and are passed on as they are.
        val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        val changedDefault = defaultFlags
        Screens.languageList(
            text,
            showError,
            alternateError,
            label,
            rows,
            showButton,
            onTextChange,
            onLabelClick,
            onItemClick,
            onAction,
            onSecondaryAction,
            onCloseAction,
            composer,
            changed,
            changedDefault
        )
        return UnitValue.INSTANCE
    }
}
