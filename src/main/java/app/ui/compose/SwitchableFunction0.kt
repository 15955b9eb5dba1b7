package app.ui.compose

import kotlin.jvm.internal.Lambda

/** The remembered click of a row or button (kind names the call site): runs the click given. */
class SwitchableFunction0(private val action: Function0<Unit>, private val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Any exception thrown by action propagates straight to the caller.
     */
    override fun invoke() {
        action()
    }
}
