/*
 * One-argument lambda that accepts a String and does nothing with it.
 */
package app.ui.button

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object NoOpStringConsumer : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String): Unit = Unit
}
