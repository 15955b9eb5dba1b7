/*
 * A shared no-argument callback whose invoke does nothing, usable wherever a click handler is
 * required.
 */
package app.bingo.bridge

import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
