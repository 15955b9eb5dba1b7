package app.ui.compose

import kotlin.jvm.internal.Lambda

/** ImageTextRow's default click: does nothing. */
object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The body is empty, so invoking it any number of times changes nothing.
     */
    override fun invoke() {}
}
